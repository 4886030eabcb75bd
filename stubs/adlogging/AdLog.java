package adlogging;

import android.util.Log;

/** Stand-in for the ad SDK's client logger as the signal code calls it. */
public final class AdLog {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
