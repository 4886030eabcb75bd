/*
 * Empty callbacks for full-screen ad events.
 */
package com.google.android.gms.ads;

/** Stand-in for the ad SDK's FullScreenContentCallback. */
public class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
