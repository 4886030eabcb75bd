// Stand-in for AndroidX AppCompatWindowCallback: the activity's window callback and the menu
// callback of its current action bar.
package compat;

import android.app.Activity;
import android.view.Window;

public final class WindowCallback {
    public final Activity activity;
    public Window.Callback menuCallback;

    public WindowCallback(Activity activity) {
        this.activity = activity;
    }
}
