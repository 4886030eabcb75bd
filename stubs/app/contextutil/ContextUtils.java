// Stand-in for CameraX ContextUtil.
package app.contextutil;

import android.content.Context;

public final class ContextUtils {
    public static Context getApplicationContext(Context context) {
        // Unlike CameraX's ContextUtil, which carries the caller's attribution tag over on API 30
        // and later, this returns the plain application context.
        return context.getApplicationContext();
    }
}
