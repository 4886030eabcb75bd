package adcallbacks;

/** Stand-in for the ad SDK's query-info load callback. */
public class AdLoadCallback {
    public void onLoaded(Object result) {
    }

    public void onFailed(com.google.android.gms.ads.LoadAdError error) {
    }
}
