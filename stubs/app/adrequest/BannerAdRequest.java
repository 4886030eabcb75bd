package app.adrequest;

/** Stand-in: the ad SDK's ad request under another name (see t2.b_2). */
public final class BannerAdRequest extends t2.b_2 {
    public BannerAdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
