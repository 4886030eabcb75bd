package ads;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in: the ad SDK's banner base under a third name (see app.ads.BaseAdView). */
public class AdLifecycle extends AdViewBase {
    public AdLifecycle(Context context) {
        super(context);
    }

    public AdLifecycle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
