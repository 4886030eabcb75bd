package adclient;

/** Stand-in for the ad SDK's request data held by a request builder. */
public final class RequestData extends t2.a_2 {
    public RequestData() {
        super(0);
    }
}
