package H3;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** Stand-in for Material's window-bounds helper: d(activity) is the window's current bounds. */
public final class A_2 {
    public static Rect d(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
