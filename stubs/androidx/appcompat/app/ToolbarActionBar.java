// Stand-in for AndroidX ToolbarActionBar: installs a Toolbar as the activity's action bar.
package androidx.appcompat.app;

import android.view.Window;
import android.widget.Toolbar;

public final class ToolbarActionBar extends ActionBar {
    /** Receives the menu calls of the toolbar's bar. */
    public final Window.Callback menuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatWindowCallback windowCallback) {
        super(install(toolbar, windowCallback));
        this.menuCallback = windowCallback.activity;
        toolbar.setTitle(title);
    }

    private static android.app.ActionBar install(Toolbar toolbar, AppCompatWindowCallback windowCallback) {
        // Hands the toolbar to the platform's setActionBar; AndroidX wraps the toolbar itself
        // without it.
        windowCallback.activity.setActionBar(toolbar);
        return windowCallback.activity.getActionBar();
    }
}
