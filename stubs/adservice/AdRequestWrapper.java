package adservice;

/** Stand-in for the ad SDK's AdRequest built from AdRequestBuilder. */
public final class AdRequestWrapper extends t2.b_2 {
    public AdRequestWrapper(AdRequestBuilder builder) {
        super(builder);
    }
}
