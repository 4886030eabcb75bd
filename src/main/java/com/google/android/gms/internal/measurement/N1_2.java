package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.Log;

import adsdk.InterstitialAd;

import app.ads.AdResultHolder;
import app.listeners.AdEventListener;

import com.live.streetview.map.R;

/**
 * The app's interstitial manager. b() counts screen opens in f0; a screen that opens on an odd
 * count loads an interstitial through h(), held in e0 until a screen's exit shows it. Z is the
 * screen whose onResult() ends the flow.
 */
public final class N1_2 implements InterstitialAd.LoadCallback {
    public static int f0;
    public static InterstitialAd e0;
    public final Context context;
    public Object Z;

    public N1_2(Context context) {
        this.context = context;
    }

    public static void b() {
        f0++;
    }

    public final void h() {
        InterstitialAd.load(context, context.getString(R.string.interstitial_id), new t2.b_2(new t2.a_2(6)), this);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        e0 = ad;
        ad.setFullScreenContentCallback(new AdEventListener(new AdResultHolder(Z), 1));
    }

    @Override
    public void onAdFailedToLoad(s2.k_2 error) {
        Log.d("Ad", "Interstitial failed to load: " + error.c);
        e0 = null;
    }
}
