package adcallbacks;

import com.google.android.gms.internal.ads.Hb;

/** Stand-in for the ad SDK's OnNativeAdLoadedListener. */
public interface NativeAdCallback {
    void onNativeAdLoaded(Hb nativeAd);
}
