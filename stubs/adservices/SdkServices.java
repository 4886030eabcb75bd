package adservices;

import android.util.Log;

/** Stand-in for the ad SDK's service registry; its reporter logs what it is given. */
public final class SdkServices {
    public static final class Reporter {
        public void report(String where, Throwable t) {
            Log.w("Ads", where, t);
        }
    }

    public static final SdkServices shared = new SdkServices();
    public final Reporter reporter = new Reporter();
}
