package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's AdSize. */
public class AdSize {
    public static final AdSize FLUID = new AdSize();

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Ignores context and width, which AdMob sizes from.
        return new AdSize();
    }
}
