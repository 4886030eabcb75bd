package C2;

import android.util.Log;

/** Stand-in for the ad SDK's client logger: d debug, j error, k warning. */
public final class m_2 {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void j(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void k(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
