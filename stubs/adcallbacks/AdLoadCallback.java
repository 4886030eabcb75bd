package adcallbacks;

/** Stand-in for the ad SDK's query-info load callback. */
public class AdLoadCallback {
    public void onLoaded(Object result) {
    }

    public void onFailed(s2.k_2 error) {
    }
}
