package adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's full-screen ads (interstitial and app-open): a load asks AdNetwork;
 * show() opens a plain full-screen dialog with a Close button, and its dismissal is the ad's.
 */
public final class InterstitialAd {
    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);

        void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error);
    }

    public com.google.android.gms.ads.FullScreenContentCallback fullScreenContentCallback = new com.google.android.gms.ads.FullScreenContentCallback();
    public Dialog dialog;

    /**
     * Ignores the context, ad unit and request, which the ad SDK uses to fetch an ad; AdNetwork
     * alone picks fill or no fill.
     */
    public static void load(Context context, String adUnitId, t2.b_2 request, LoadCallback callback) {
        AdNetwork.answer(() -> callback.onAdLoaded(new InterstitialAd()),
                () -> callback.onAdFailedToLoad(com.google.android.gms.ads.LoadAdError.noFill()));
    }

    public void setFullScreenContentCallback(com.google.android.gms.ads.FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        com.google.android.gms.ads.FullScreenContentCallback callback = fullScreenContentCallback;
        if (dialog != null || activity.isFinishing() || activity.isDestroyed()) {
            callback.onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError(1, "The ad could not be shown.", "com.google.android.gms.ads"));
            return;
        }
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(activity);
        text.setText("Test ad");
        text.setTextColor(Color.WHITE);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(text);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
    }
}
