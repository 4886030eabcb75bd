/*
 * Main-thread check and debug logging.
 */
package app.delegate;

import android.os.Looper;
import android.util.Log;

/** Stand-in for CameraX's Threads and Logger helpers. */
public final class CameraThreads {
    private CameraThreads() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
