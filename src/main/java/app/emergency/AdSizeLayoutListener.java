/*
 * Loads a banner ad into an activity's ad view once a layout pass has given the ad container a
 * width. kind picks the host: 0 is EmergencyActivity and any other value is TimeStampActivity.
 * Both branches run the same steps against their own binding: set the ad unit id, size the banner
 * from the container width, attach a listener and start the load. The activity's adLoaded flag
 * guards this, so later layout passes do nothing.
 */
package app.emergency;

import app.ads.BaseAdView;
import app.adrequest.AdRequestBuilder;
import app.adrequest.BannerAdRequest;
import app.databinding.ActivityEmergencyBinding;
import app.databinding.ActivityTimeStampBinding;
import app.listeners.ViewVisibilityTask;
import app.location.BaseLocationActivity;
import kotlin.jvm.internal.Intrinsics;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.live.streetview.map.R;
import com.live.streetview.map.emergency.EmergencyActivity;
import com.live.streetview.map.timestempcamera.TimeStampActivity;

public final class AdSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout; host must be an instance of the matching activity
     * class, or the cast throws ClassCastException.
     */
    public final int kind;
    public final BaseLocationActivity host;

    public AdSizeLayoutListener(BaseLocationActivity baseLocationActivity, int kind) {
        this.kind = kind;
        this.host = baseLocationActivity;
    }

    // Sets up and loads the banner once, after the ad container has been laid out and its width is known
    @Override
    public final void onGlobalLayout() {
        BaseLocationActivity baseLocationActivity = this.host;
        switch (this.kind) {
            case 0: {
                int i = EmergencyActivity.DEFAULT;
                EmergencyActivity activity = (EmergencyActivity) baseLocationActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // adLoaded is set before any setup work, so every layout pass after the first
                // returns at once.
                if (!activity.adLoaded) {
                    activity.adLoaded = true;
                    BaseAdView baseAdView = activity.adView;
                    // A null adView throws UninitializedPropertyAccessException naming adView; the
                    // throw null after it is never reached.
                    if (baseAdView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    // The ad unit id is set before the sizes and the load request, since the ads
                    // library needs it before loadAd.
                    baseAdView.setAdUnitId(activity.getResources().getString(R.string.banner_id));
                    AdManagerAdView view = activity.adView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    // The display metrics supply the screen width in pixels and the density used
                    // to convert pixels to dp.
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    // getWidth returns 0 until the container has been measured, and the size
                    // calculation below then falls back to the full screen width.
                    float width = ((ActivityEmergencyBinding) activity.getBinding()).adContainer.getWidth();
                    // Dividing by density gives dp, truncated. For example, 1080 px at density
                    // 2.75 gives 392 dp, which becomes the first ad size next to AdSize.FLUID.
                    view.setAdSizes(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((width == 0.0F ? metrics.widthPixels : width) / density)),
                            AdSize.FLUID);
                    BaseAdView listenerTarget = activity.adView;
                    if (listenerTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    // A ViewVisibilityTask with kind 2 becomes the ad listener; the time-stamp
                    // branch passes 3 instead.
                    listenerTarget.setAdListener(new ViewVisibilityTask(activity, 2));
                    AdRequestBuilder builder = new AdRequestBuilder(6);
                    // A fresh request is built for this single load.
                    BannerAdRequest request = new BannerAdRequest(builder);
                    AdManagerAdView loadTarget = activity.adView;
                    if (loadTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    loadTarget.loadAd(request);
                }
                return;
            }
            // Every kind other than 0 lands here, so all of them are treated as the time-stamp
            // activity.
            default: {
                int i = TimeStampActivity.DEFAULT;
                TimeStampActivity activity = (TimeStampActivity) baseLocationActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.adLoaded) {
                    activity.adLoaded = true;
                    BaseAdView baseAdView = activity.adView;
                    if (baseAdView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    baseAdView.setAdUnitId(activity.getResources().getString(R.string.banner_id));
                    AdManagerAdView view = activity.adView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    // Same fallback as above: a container width of 0 uses metrics.widthPixels; for
                    // example, 720 px at density 2.0 gives a 360 dp banner.
                    float width = ((ActivityTimeStampBinding) activity.getBinding()).adContainer.getWidth();
                    view.setAdSizes(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((width == 0.0F ? metrics.widthPixels : width) / density)),
                            AdSize.FLUID);
                    BaseAdView listenerTarget = activity.adView;
                    if (listenerTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    // This branch passes listener kind 3, where the emergency branch passes 2.
                    listenerTarget.setAdListener(new ViewVisibilityTask(activity, 3));
                    AdRequestBuilder builder = new AdRequestBuilder(6);
                    BannerAdRequest request = new BannerAdRequest(builder);
                    AdManagerAdView loadTarget = activity.adView;
                    if (loadTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                        throw null;
                    }
                    loadTarget.loadAd(request);
                }
                return;
            }
        }
    }
}
