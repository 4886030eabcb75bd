// Stand-in for AndroidX ActionBar as the compat delegate holds it; see ActionBarHelper.
package actionbar;

import android.app.ActionBar;

public class BaseActionBar extends ActionBarHelper {
    public BaseActionBar(ActionBar bar) {
        super(bar);
    }

    /** Called when the bar is replaced; the bar is then no longer driven. */
    public void destroy() {
        bar = null;
    }
}
