/*
 * A screen implements both methods, and which one runs depends on the holder's load result.
 */
package handlers;

import com.google.android.gms.internal.ads.Hb;

/** Told by a screen's native-ad holder whether an ad arrived: show it, or hide the ad views. */
public interface EventHandler {
    void showNativeAd(Hb nativeAd);

    void hideAdViews();
}
