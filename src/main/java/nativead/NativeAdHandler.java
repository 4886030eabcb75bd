/*
 * Handles one loaded native ad for the famous places screen. If the screen is already destroyed,
 * the ad is never shown. Otherwise it is placed in the my_template view with a white background,
 * and that view is made visible.
 */
package nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import adcallbacks.NativeAdCallback;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Hb;
import com.live.streetview.map.Activity_Famous_Places_new;
import com.live.streetview.map.R;

import templates.TemplateStyle;

/** Native-ad loaded handler; kind 19 shows the ad in the famous places screen's template. */
public final class NativeAdHandler implements NativeAdCallback {
    public final int kind;
    public final Object target;

    public NativeAdHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(Hb nativeAd) {
        // The cast ignores kind, so every instance needs an Activity_Famous_Places_new as its
        // target.
        Activity_Famous_Places_new activity = (Activity_Famous_Places_new) target;
        // Activity.isDestroyed catches an ad that arrives after the screen has closed, and such an
        // ad is attached to no view.
        if (activity.isDestroyed()) {
            nativeAd.j();
            return;
        }
        TemplateStyle style = new TemplateStyle();
        style.mainBackground = new ColorDrawable(Color.parseColor("#FFFFFF"));
        TemplateView templateView = activity.findViewById(R.id.my_template);
        activity.templateView = templateView;
        templateView.setStyles(style);
        templateView.setNativeAd(nativeAd);
        // The template becomes visible only here, after the ad has been bound.
        templateView.setVisibility(View.VISIBLE);
    }
}
