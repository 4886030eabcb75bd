package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Hb;

import templates.TemplateStyle;

/** Stand-in for the native-templates TemplateView: shows the given ad's headline. */
public class TemplateView extends FrameLayout {
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setStyles(TemplateStyle style) {
        // Only the background is applied; the real TemplateView also styles text and buttons.
        ColorDrawable background = style.mainBackground != null ? style.mainBackground
                : style.background != null ? style.background : style.backgroundColor;
        if (background != null) {
            setBackground(background);
        }
    }

    public void setNativeAd(Hb ad) {
        // Only the headline is shown; the real view fills all assets.
        headlineView.setText(ad.headline());
    }
}
