/*
 * Loads an ad with the app_open_id unit for the splash held by delegate.target and receives the
 * result on itself. A loaded ad is shown only if the splash has neither navigated nor been
 * destroyed; a failure only logs.
 */
package app.listeners;

import android.util.Log;

import adsdk.InterstitialAd;

import app.delegate.TypedDelegate;

import com.live.streetview.map.R;
import com.live.streetview.map.SplashActivity;

/**
 * The splash's app-open ad: load() asks for one; when it loads while the splash still waits, it is
 * shown with AdEventListener 0, which moves the splash on when the ad ends. With no fill the
 * splash moves on by its own timeout. The delegate's target is the splash.
 */
public final class AdHolder extends com.google.android.gms.ads.FullScreenContentCallback implements InterstitialAd.LoadCallback {
    public final TypedDelegate delegate;

    public AdHolder(TypedDelegate delegate) {
        this.delegate = delegate;
    }

    public void load() {
        // delegate.target must be the SplashActivity, or this cast throws.
        SplashActivity splash = (SplashActivity) delegate.target;
        InterstitialAd.load(splash, splash.getString(R.string.app_open_id), new t2.b_2(new t2.a_2(6)), this);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        SplashActivity splash = (SplashActivity) delegate.target;
        if (splash.hasNavigated || splash.isDestroyed) {
            return;
        }
        // The flag is set before show, so it is already true when the ad takes the screen.
        splash.adLoadStarted = true;
        // The callback is attached before show, so the events that the show raises reach it.
        ad.setFullScreenContentCallback(new AdEventListener(this, 0));
        ad.show(splash);
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.getMessage());
    }
}
