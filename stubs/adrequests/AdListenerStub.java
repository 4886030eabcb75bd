package adrequests;

/** Stand-in for the ad SDK's request holder passed to query-info loads. */
public final class AdListenerStub {
    public final adclient.RequestData requestData = new adclient.RequestData();
}
