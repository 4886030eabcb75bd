package com.google.android.gms.internal.ads;

import adcallbacks.NativeAdCallback;

import nativeads.NativeAdListener;

/** Stand-in for the ad SDK's native-ad listener wrapper; kind 1 hands the ad to a NativeAdListener. */
public final class s9 implements NativeAdCallback {
    public final Object target;

    public s9(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(Hb nativeAd) {
        ((NativeAdListener) target).getTemplateView(nativeAd);
    }
}
