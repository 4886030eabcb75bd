// Stand-in for AndroidX MenuBuilder: a platform Menu filled from a menu resource.
package menus;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

public final class MenuModel {
    public final Menu menu;

    public MenuModel(Context context, View anchor, int menuRes) {
        this.menu = new PopupMenu(context, anchor).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
    }
}
