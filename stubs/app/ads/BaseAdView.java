package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import adsdk.AdNetwork;

/** Stand-in for the ad SDK's banner view: a load asks AdNetwork; a fill shows a placeholder banner. */
public class BaseAdView extends FrameLayout {
    public s2.b_2 adListener;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The id is dropped here, while in the Mobile Ads SDK, loadAd throws IllegalStateException
     * when no ad unit id has been set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSizes(com.google.android.gms.ads.AdSize... sizes) {
    }

    public void setAdListener(s2.b_2 listener) {
        this.adListener = listener;
    }

    /**
     * The request argument is never read, so its targeting plays no part in whether a placeholder
     * is shown.
     */
    public void e(t2.b_2 request) {
        AdNetwork.answer(() -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            TextView banner = new TextView(getContext());
            banner.setText("Test ad");
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(Color.LTGRAY);
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (adListener != null) {
                adListener.h();
            }
        }, () -> {
            if (!destroyed && adListener != null) {
                adListener.b(com.google.android.gms.ads.LoadAdError.noFill());
            }
        });
    }

    public void loadAd(t2.b_2 request) {
        e(request);
    }

    public void a() {
        destroy();
    }

    public void c() {
        pause();
    }

    public void d() {
        resume();
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
