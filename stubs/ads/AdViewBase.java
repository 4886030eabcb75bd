package ads;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in: the ad SDK's banner base under a second name (see app.ads.BaseAdView). */
public class AdViewBase extends app.ads.BaseAdView {
    public AdViewBase(Context context) {
        super(context);
    }

    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
