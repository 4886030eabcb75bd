// Stand-in for AndroidX MenuBuilder.Callback: told when an item is picked.
package menus;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onDrawerItemSelected(MenuModel menu, MenuItem item);

    void onSelectionChanged(MenuModel menu);
}
