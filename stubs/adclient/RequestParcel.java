package adclient;

/** Stand-in for the ad SDK's ad request parcel. */
public final class RequestParcel extends t2.b_2 {
    public RequestParcel(RequestData data) {
        super(data);
    }
}
