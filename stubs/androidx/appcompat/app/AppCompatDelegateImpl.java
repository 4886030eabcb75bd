// Stand-in for AndroidX AppCompatDelegateImpl: holds the activity's action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;

public final class AppCompatDelegateImpl {
    public final Object host;
    public final AppCompatWindowCallback windowCallback;
    public ActionBar actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    private boolean subDecorInstalled;

    public AppCompatDelegateImpl(Activity activity) {
        this.host = activity;
        this.windowCallback = new AppCompatWindowCallback(activity);
        this.title = activity.getTitle();
    }

    /** Installs the window decor once; a decor that has an action bar gives a WindowDecorActionBar. */
    public void ensureSubDecor() {
        if (subDecorInstalled) {
            return;
        }
        subDecorInstalled = true;
        // Only wraps the platform bar; AndroidX inflates its own sub-decor layout, which holds the
        // action bar it wraps.
        if (actionBar == null && host instanceof Activity) {
            android.app.ActionBar bar = ((Activity) host).getActionBar();
            if (bar != null) {
                actionBar = new WindowDecorActionBar(bar);
            }
        }
    }

    public void invalidateMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }
}
