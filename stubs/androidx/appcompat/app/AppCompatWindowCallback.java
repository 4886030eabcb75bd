// Stand-in for AndroidX AppCompatWindowCallback: the activity's window callback and the menu
// callback of its current action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Window;

public final class AppCompatWindowCallback {
    public final Activity activity;
    public Window.Callback menuCallback;

    public AppCompatWindowCallback(Activity activity) {
        this.activity = activity;
    }
}
