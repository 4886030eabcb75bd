package x2;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.S4_2;

import java.util.concurrent.Future;

/** Stand-in for the ad SDK's search-ad WebView holder: what its URL task (BackgroundTask) reads and writes. */
public final class h {
    public Context d0;
    public Future Z;
    public S4_2 h0;
    public t.g0_2 e0;
    public WebView f0;
    public String baseUrl;

    /** The page address that the query is appended to. */
    public String t() {
        return baseUrl;
    }
}
