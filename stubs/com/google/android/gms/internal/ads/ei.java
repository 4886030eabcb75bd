package com.google.android.gms.internal.ads;

import adcallbacks.NativeAdCallback;

/** Stand-in for the ad SDK's native-ad listener wrapper; kind 1 hands the ad to a NativeAdCallback. */
public final class ei implements NativeAdCallback {
    public final Object target;

    public ei(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(Hb nativeAd) {
        ((NativeAdCallback) target).onNativeAdLoaded(nativeAd);
    }
}
