package signals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the ad SDK's signal generator: its event sink, webview readiness and init attempts. */
public class SignalGenerator {
    public final List<String> eventSink = new ArrayList<>();
    public final AtomicBoolean webViewReady = new AtomicBoolean();
    public final AtomicInteger initAttempts = new AtomicInteger();

    public void initializeWebView() {
    }
}
