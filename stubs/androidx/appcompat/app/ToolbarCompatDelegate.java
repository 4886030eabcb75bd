// Stand-in for AndroidX ActionBarDrawerToggle's toolbar delegate: sets the toolbar's navigation icon.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public final class ToolbarCompatDelegate {
    public final Toolbar toolbar;

    public ToolbarCompatDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return true;
    }

    public void setUpIndicator(Drawable indicator, int contentDescription) {
        toolbar.setNavigationIcon(indicator);
        if (contentDescription == 0) {
            // Clears the description; AndroidX restores the one the toolbar had when the delegate
            // was made.
            toolbar.setNavigationContentDescription(null);
        } else {
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
