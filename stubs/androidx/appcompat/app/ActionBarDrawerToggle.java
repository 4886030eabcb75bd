// Stand-in for AndroidX ActionBarDrawerToggle: the toolbar's navigation button opens and closes
// the drawer, and its arrow icon follows the drawer position.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.live.streetview.map.R;

public final class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ToolbarCompatDelegate delegate;
    public final DrawerArrowDrawable arrowDrawable;
    /**
     * Both descriptions are fixed here; AndroidX takes the two string IDs as constructor
     * arguments.
     */
    public final int openDescription = R.string.navigation_drawer_open;
    public final int closeDescription = R.string.navigation_drawer_close;
    public boolean warnedNoIndicator;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToolbarCompatDelegate(toolbar);
        this.arrowDrawable = new DrawerArrowDrawable(activity);
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    private void toggle() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            // Closes every drawer, where AndroidX closes only the start drawer and first checks
            // its lock mode.
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    public void setPosition(float position) {
        arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        delegate.setUpIndicator(arrowDrawable, closeDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        delegate.setUpIndicator(arrowDrawable, openDescription);
    }
}
