/*
 * A Runnable for the splash screen. Mode 0 moves on to the next screen only when the activity has
 * not yet navigated, has not started loading an ad and is not destroyed. Any other mode finishes
 * the activity.
 */
package app.listeners;

import com.live.streetview.map.SplashActivity;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity proceedToNext, int a){
        this.mode=a;
        this.activity=proceedToNext;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            SplashActivity requestState = this.activity;
            // Together these flags stop a late run from navigating a second time or acting on a
            // destroyed activity.
            if (!requestState.hasNavigated && !requestState.adLoadStarted && !requestState.isDestroyed) {
                SplashActivity.proceedToNext(requestState);
            }
        } else {
            this.activity.finish();
        }
    }
}
