// Stand-in for AndroidX ActionBarDrawerToggle's toolbar delegate: sets the toolbar's navigation icon.
package compat;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public final class DrawerToggleDelegate {
    public final Toolbar toolbar;

    public DrawerToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return true;
    }

    public void setUpIndicator(Drawable indicator, int contentDescription) {
        toolbar.setNavigationIcon(indicator);
        if (contentDescription == 0) {
            toolbar.setNavigationContentDescription(null);
        } else {
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
