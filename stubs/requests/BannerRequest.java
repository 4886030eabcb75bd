package requests;

/** Stand-in: the ad SDK's ad request under another name (see t2.b_2). */
public final class BannerRequest extends t2.b_2 {
    public BannerRequest(RequestBuilder builder) {
        super(builder);
    }
}
