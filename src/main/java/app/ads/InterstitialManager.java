/*
 * Requests an interstitial with the interstitial_id string and receives the answer on itself as
 * the load callback. Success stores the ad in the static interstitialAd, shared by every instance,
 * and attaches an AdEventListener of kind 1 around the current screen; failure logs and sets that
 * field back to null.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import adsdk.InterstitialAd;

import app.listeners.AdEventListener;

import com.live.streetview.map.R;

/**
 * The app's interstitial manager. countOpen() counts screen opens in openCount; a screen that
 * opens on an odd count loads an interstitial through loadAd(), held in interstitialAd until a
 * screen's exit shows it. screen is the one whose onResult() ends the flow.
 */
public final class InterstitialManager implements InterstitialAd.LoadCallback {
    public static int openCount;
    public static InterstitialAd interstitialAd;
    public final Context context;
    public Object screen;

    public InterstitialManager(Context context) {
        this.context = context;
    }

    public static void countOpen() {
        openCount++;
    }

    public final void loadAd() {
        InterstitialAd.load(context, context.getString(R.string.interstitial_id), new t2.b_2(new t2.a_2(6)), this);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        interstitialAd = ad;
        // screen is read here, when the ad arrives, so it must already be set by the time loadAd's
        // result comes back.
        ad.setFullScreenContentCallback(new AdEventListener(new AdResultHolder(screen), 1));
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        Log.d("Ad", "Interstitial failed to load: " + error.getMessage());
        interstitialAd = null;
    }
}
