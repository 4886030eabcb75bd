package app.adrequest;

/** Stand-in: the ad SDK's ad request builder under another name (see t2.a_2). */
public final class AdRequestBuilder extends t2.a_2 {
    public AdRequestBuilder(int type) {
        super(type);
    }
}
