package adrequest;

/** Stand-in for the ad SDK's base request builder, holding the request data. */
public class BaseRequestBuilder {
    public final Object data = new adclient.RequestData();
}
