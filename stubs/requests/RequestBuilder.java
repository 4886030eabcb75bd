package requests;

/** Stand-in: the ad SDK's ad request builder under another name (see t2.a_2). */
public final class RequestBuilder extends t2.a_2 {
    public RequestBuilder(int type) {
        super(type);
    }
}
