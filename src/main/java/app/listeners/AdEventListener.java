/*
 * A full-screen ad callback whose handling depends on an integer mode fixed at construction. In
 * mode 0 (log tag AppOpenAdManager), dismissal moves the splash activity on, and a failure to show
 * posts a delayed action instead. In mode 1 (interstitial), dismissal and show failure both clear
 * the static interstitial reference and then run the stored result callback. Clicks and
 * impressions are logged only in this mode. Any other mode forwards close and open events to the
 * remote listener held by the adapter wrapper. callbackTarget has a different type in each mode,
 * and the callbacks cast it to match.
 */
package app.listeners;

import U2.B_2;

import app.ads.AdResultHolder;
import app.ads.InterstitialManager;
import app.delegate.TypedDelegate;

import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.ar;
import com.live.streetview.map.SplashActivity;

import callbacks.ResultCallback;

import tasks.DelayedAction;

public final class AdEventListener extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * Chooses the branch in each callback: 0, 1, or anything else for the adapter-forwarding
     * branch.
     */
    public final int mode;
    /**
     * Cast to AdHolder in mode 0, to AdResultHolder in mode 1 and to E2.j_2/ar otherwise, so a
     * target that does not match its mode fails with ClassCastException when an event arrives.
     */
    public final Object callbackTarget;

    /**
     * The factory argument is not stored; mode 2 sends every event to the default branches.
     */
    public AdEventListener(AbstractAdViewAdapter factory, E2.j_2 callback) {
        this.mode = 2;
        this.callbackTarget = callback;
    }

    @Override
    public void onAdClicked() {
        if (this.mode == 1) {
            Log.d("Ad", "Ad was clicked.");
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                // After an app-open ad is closed, the splash activity held by the holder's
                // delegate continues to its next step.
                SplashActivity.proceedToNext((SplashActivity) ((AdHolder) this.callbackTarget).delegate.target);
                break;
            case 1:
                Log.d("Ad", "Ad dismissed fullscreen content.");
                // InterstitialManager.interstitialAd is reset to null on both dismissal and failure to show.
                InterstitialManager.interstitialAd = null;
                // The payload may be null, which is why the call is guarded; with no callback,
                // dismissal only clears the ad.
                ResultCallback callback = (ResultCallback) ((AdResultHolder) this.callbackTarget).delegate.payload;
                if (callback != null) {
                    callback.onResult();
                }
                break;
            default:
                // Reached for every mode other than 0 and 1.
                ar wrapper = (ar) (E2.j_2) this.callbackTarget;
                B_2.e("#008 Must be called on the main UI thread.");
                C2.m_2.d("Adapter called onAdClosed.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Ra) wrapper.Y).c();
                } catch (RemoteException e) {
                    C2.m_2.k("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError wrapperHolder) {
        // There is no default branch, so a show failure in the adapter mode is ignored.
        switch (this.mode) {
            case 0:
                TypedDelegate delegate = ((AdHolder) this.callbackTarget).delegate;
                Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + (String) wrapperHolder.getMessage());
                // The continuation is not run directly. DelayedAction code 17, given this
                // listener, runs 2000 ms later on a Handler bound to the calling thread's Looper.
                new Handler().postDelayed(new DelayedAction(17, this), 2000L);
                break;
            case 1:
                Log.e("Ad", "Ad failed to show fullscreen content.");
                InterstitialManager.interstitialAd = null;
                // The screen still gets out when its ad cannot be shown.
                ResultCallback failedCallback = (ResultCallback) ((AdResultHolder) this.callbackTarget).delegate.payload;
                if (failedCallback != null) {
                    failedCallback.onResult();
                }
                break;
        }
    }

    @Override
    public void onAdImpression() {
        if (this.mode == 1) {
            Log.d("Ad", "Ad recorded an impression.");
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                break;
            case 1:
                Log.d("Ad", "Ad showed fullscreen content.");
                break;
            default:
                ar wrapper = (ar) (E2.j_2) this.callbackTarget;
                B_2.e("#008 Must be called on the main UI thread.");
                C2.m_2.d("Adapter called onAdOpened.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Ra) wrapper.Y).s();
                } catch (RemoteException e) {
                    C2.m_2.k("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    /**
     * General constructor: the caller supplies the mode and the object the chosen branch will
     * cast.
     */
    public AdEventListener(com.google.android.gms.ads.FullScreenContentCallback wrapperExpressView, int mode) {
        this.mode = mode;
        this.callbackTarget = wrapperExpressView;
    }
}
