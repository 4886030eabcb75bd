package com.google.android.gms.internal.ads;

import android.content.Context;

import adcallbacks.AdLoadCallback;
import adsdk.AdNetwork;

/** Stand-in for the ad SDK's query-info loader; q() answers through AdNetwork. */
public final class Zb {
    public Zb(Context context, int format, Object requestData) {
    }

    public void q(AdLoadCallback callback) {
        AdNetwork.answer(() -> callback.onLoaded(null), () -> callback.onFailed(com.google.android.gms.ads.LoadAdError.noFill()));
    }
}
