package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the ad SDK's Ad Manager banner view (no network, see app.ads.BaseAdView). */
public final class AdManagerAdView extends ads.AdLifecycle {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
