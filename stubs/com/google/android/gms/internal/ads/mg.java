package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's native ad options parcel; the stand-in loads ignore the options. */
public final class mg {
    public mg(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, adclient.VideoSettingsParcel videoOptions, boolean customMuteThisAd,
              int mediaAspectRatio, int swipeGestureDirection, boolean tapToExpand) {
    }
}
