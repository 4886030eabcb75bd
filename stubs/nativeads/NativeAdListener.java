package nativeads;

import com.google.android.gms.internal.ads.Hb;

/** Stand-in for the ad SDK's OnNativeAdLoadedListener as the older famous-places screen receives it. */
public interface NativeAdListener {
    void getTemplateView(Hb nativeAd);
}
