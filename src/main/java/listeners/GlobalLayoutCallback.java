/*
 * Global layout fires on every layout pass. Only the first pass sizes and requests the banner, and
 * later passes return because showAd is already true.
 */
package listeners;

import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdSize;
import com.live.streetview.map.MainActivity;
import com.live.streetview.map.R;

/** Global layout callback of the home; kind 5 loads its adaptive banner once the container is laid out. */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final MainActivity activity;

    public GlobalLayoutCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.showAd) {
            return;
        }
        // The flag is set before the request, so layout passes that the banner itself triggers do
        // nothing.
        activity.showAd = true;
        activity.bannerAdView.setAdUnitId(activity.getString(R.string.banner_home));
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The container's laid-out width is preferred. A width of 0 falls back to the screen
        // width, for example 1080 px.
        float width = activity.flBannerAd.getWidth();
        if (width == 0.0f) {
            width = metrics.widthPixels;
        }
        // The adaptive size takes dp: 1080 px at density 2.75 gives 392 dp. FLUID is offered as a
        // second allowed size.
        activity.bannerAdView.setAdSizes(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density)), AdSize.FLUID);
        activity.bannerAdView.e(new t2.b_2(new t2.a_2(6)));
    }
}
