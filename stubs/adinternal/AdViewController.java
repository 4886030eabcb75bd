package adinternal;

import com.google.android.gms.internal.ads.We;

/** Stand-in for the ad SDK's controller of an ad web view. */
public class AdViewController {
    public We adWebView;
}
