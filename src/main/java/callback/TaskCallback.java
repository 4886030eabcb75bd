/*
 * kind is stored but not checked; target is always cast to MainActivity.
 */
package callback;

import adcallbacks.NativeAdCallback;

import com.google.android.gms.internal.ads.Hb;
import com.live.streetview.map.MainActivity;

/** Native-ad loaded callback; kind 22 keeps the home screen's ad for its exit dialog. */
public final class TaskCallback implements NativeAdCallback {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(Hb nativeAd) {
        MainActivity home = (MainActivity) target;
        // An ad arriving after the home screen is destroyed is not stored on it.
        if (home.isDestroyed()) {
            nativeAd.j();
        } else {
            home.nativeAd = nativeAd;
        }
    }
}
