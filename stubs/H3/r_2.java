// Stand-in for Material NavigationMenuPresenter: the menu view (X) with the header container (Y)
// on top; z0 is the top inset padding used while x0 (the view is at the screen top) holds.
package H3;

import android.view.View;
import android.widget.LinearLayout;

public final class r_2 {
    public final View X;
    public final LinearLayout Y;
    public boolean x0;
    public int z0;

    public r_2(View menuView, LinearLayout headerContainer) {
        this.X = menuView;
        this.Y = headerContainer;
    }
}
