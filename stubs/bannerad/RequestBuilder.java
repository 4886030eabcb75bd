package bannerad;

/** Stand-in for the ad SDK's AdManagerAdRequest.Builder. */
public final class RequestBuilder extends adrequest.BaseRequestBuilder {
}
