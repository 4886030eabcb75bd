// Stand-in for AndroidX ActivityCompat under its obfuscated name and members.
package i0;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

public final class f_2 extends ActivityCompat {
    /** checkSelfPermission. */
    public static int a(Context context, String permission) { return checkSelfPermission(context, permission); }

    /** shouldShowRequestPermissionRationale. */
    public static boolean k(Activity activity, String permission) { return shouldShowRequestPermissionRationale(activity, permission); }

    /** requestPermissions. */
    public static void j(Activity activity, String[] permissions, int requestCode) { requestPermissions(activity, permissions, requestCode); }
}
