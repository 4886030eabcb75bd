package signals;

/** Stand-in for the ad SDK's signal-collection web view. */
public class SignalWebView {
}
