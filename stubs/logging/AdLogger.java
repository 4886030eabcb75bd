package logging;

import android.util.Log;

/** Stand-in for the ad SDK's client logger. */
public final class AdLogger {
    private static final String TAG = "Ads";

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logWarning(String message, Throwable t) {
        warn(message, t);
    }

    public static void logError(String message, Throwable t) {
        error(message, t);
    }
}
