package com.google.android.gms.ads;

/** Stand-in for the ad SDK's LoadAdError; code 3 is "no fill". */
public final class LoadAdError extends com.google.android.gms.ads.AdError {
    public static final int NO_FILL = 3;

    /**
     * Carries no response info, unlike AdMob's LoadAdError.
     */
    public LoadAdError(int code, String message) {
        super(code, message, "com.google.android.gms.ads");
    }

    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill.");
    }
}
