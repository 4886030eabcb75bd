package adcallbacks;

/** Stand-in for the ad SDK's query-info load callback. */
public class AdLoadCallback {
    public Object result;
    public s2.k_2 error;

    public void onLoaded(Object result) {
        this.result = result;
    }

    public void onFailed(s2.k_2 error) {
        this.error = error;
    }
}
