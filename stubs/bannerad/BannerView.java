package bannerad;

import android.content.Context;

/** Stand-in for the ad SDK's AdView (banner) on the home screen (see app.ads.BaseAdView). */
public final class BannerView extends app.ads.BaseAdView {
    public BannerView(Context context) {
        super(context);
    }
}
