package adservice;

/** Stand-in for the ad SDK's AdRequest.Builder. */
public final class AdRequestBuilder extends t2.a_2 {
    public AdRequestBuilder() {
        super(0);
    }

    /**
     * Drops the device ID, which the ad SDK's builder adds to the request.
     */
    public AdRequestBuilder addTestDevice(String deviceId) {
        return this;
    }
}
