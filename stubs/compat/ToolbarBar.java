// Stand-in for AndroidX ToolbarActionBar: installs a Toolbar as the activity's action bar.
package compat;

import actionbar.BaseActionBar;

import android.view.Window;
import android.widget.Toolbar;

public final class ToolbarBar extends BaseActionBar {
    /** Receives the menu calls of the toolbar's bar. */
    public final Window.Callback menuCallback;

    public ToolbarBar(Toolbar toolbar, CharSequence title, WindowCallback windowCallback) {
        super(install(toolbar, windowCallback));
        this.menuCallback = windowCallback.activity;
        toolbar.setTitle(title);
    }

    private static android.app.ActionBar install(Toolbar toolbar, WindowCallback windowCallback) {
        windowCallback.activity.setActionBar(toolbar);
        return windowCallback.activity.getActionBar();
    }
}
