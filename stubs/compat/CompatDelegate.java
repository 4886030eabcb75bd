// Stand-in for AndroidX AppCompatDelegateImpl: holds the activity's action bar.
package compat;

import actionbar.BaseActionBar;

import android.app.Activity;
import android.view.MenuInflater;

public final class CompatDelegate {
    public final Object host;
    public final WindowCallback windowCallback;
    public BaseActionBar actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    private boolean subDecorInstalled;

    public CompatDelegate(Activity activity) {
        this.host = activity;
        this.windowCallback = new WindowCallback(activity);
        this.title = activity.getTitle();
    }

    /** Installs the window decor once; a decor that has an action bar gives a DecorBar. */
    public void ensureSubDecor() {
        if (subDecorInstalled) {
            return;
        }
        subDecorInstalled = true;
        if (actionBar == null && host instanceof Activity) {
            android.app.ActionBar bar = ((Activity) host).getActionBar();
            if (bar != null) {
                actionBar = new DecorBar(bar);
            }
        }
    }

    public void invalidateMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }
}
