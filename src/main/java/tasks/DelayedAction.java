/*
 * Dispatches on kind and casts target to the screen or listener that kind belongs to, so a kind
 * paired with a target of another type fails with ClassCastException. The exit kinds share showAd,
 * which closes the screen's dialog and then shows the held interstitial or finishes the screen. As
 * a LocationCallback, the same class serves kind 22 by writing the fix into the compass screen and
 * starting its lookup.
 */
package tasks;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.view.View;

import app.ads.InterstitialManager;
import app.listeners.AdEventListener;
import app.listeners.AdHolder;
import app.listeners.BackgroundTask;
import app.listeners.LocationCallback;

import com.google.android.gms.internal.ads.Hb;
import com.google.android.gms.maps.model.LatLng;
import com.live.streetview.map.Activity_Famous_Places;
import com.live.streetview.map.Activity_Famous_Places_new;
import com.live.streetview.map.Activity_NearBy;
import com.live.streetview.map.R;
import com.live.streetview.map.SplashActivity;
import com.live.streetview.map.compass.MainActivity_compass;
import com.live.streetview.map.language.LanguageSelectionActivity;
import com.live.streetview.map.parking.Activity_Parking_Screen;
import com.live.streetview.map.weather.MainActivity_Weather;
import com.live.streetview.map.worldclock.Home_activity;

import java.util.Locale;

import templates.TemplateStyle;

/**
 * Runnable dispatcher; kind selects the target's type. 2, 8, 13, 14, 15, 20, 25: a screen's exit
 * with ad (dismiss its "Showing ad" dialog, show the held interstitial). 17: the splash moves on
 * after a failed app-open show. 22: the compass's location fix. 23: the language screen's native ad.
 */
public final class DelayedAction implements Runnable, LocationCallback {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kinds not listed do nothing here, including 22, which acts only through
        // onLocationChanged.
        switch (kind) {
            case 2:
                showAd((Activity) target, ((Home_activity) target).progressDialog);
                return;
            case 8:
                showAd((Activity) target, ((MainActivity_Weather) target).adProgressDialog);
                return;
            case 13:
                showAd((Activity) target, ((Activity_Famous_Places) target).progressDialog);
                return;
            case 14:
                showAd((Activity) target, ((Activity_Famous_Places_new) target).progressDialog);
                return;
            case 15:
                showAd((Activity) target, ((Activity_NearBy) target).progressDialog);
                return;
            case 20:
                showAd((Activity) target, ((MainActivity_compass) target).progressDialog);
                return;
            case 25:
                showAd((Activity) target, ((Activity_Parking_Screen) target).adProgressDialog);
                return;
            case 17:
                // Two hops lead from the listener to the splash screen: its callbackTarget is an
                // app.listeners.AdHolder, not the nativeads one, and that holder's delegate.target
                // is the SplashActivity.
                AdHolder holder = (AdHolder) ((AdEventListener) target).callbackTarget;
                SplashActivity.proceedToNext((SplashActivity) holder.delegate.target);
                return;
            case 23: {
                LanguageSelectionActivity activity = (LanguageSelectionActivity) target;
                // Reads the ad that nativeads.AdHolder holds when this runs; if none is held, the
                // whole container is hidden, not only the template.
                Hb ad = nativeads.AdHolder.nativeAd;
                if (ad == null) {
                    activity.adContainer.setVisibility(View.GONE);
                    return;
                }
                TemplateStyle styles = new TemplateStyle();
                styles.backgroundColor = new ColorDrawable(Color.parseColor("#FFFFFF"));
                // The template view is looked up again and stored on the activity, so the screen
                // keeps a reference to the view that shows the ad.
                activity.adTemplateView = activity.findViewById(R.id.my_template);
                activity.adTemplateView.setStyles(styles);
                activity.adTemplateView.setNativeAd(ad);
                // The template becomes visible only after styles and ad are bound, so it never
                // appears empty.
                activity.adTemplateView.setVisibility(View.VISIBLE);
                return;
            }
            default:
        }
    }

    /** Kind 22: the compass shows the fix and looks up its address. */
    @Override
    public void onLocationChanged(Location location) {
        MainActivity_compass compass = (MainActivity_compass) target;
        compass.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Locale.US keeps a dot as the decimal separator whatever the device locale, so 48.8584
        // and 2.2945 become "48.858400, 2.294500".
        compass.coordinatesText.setText(String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude()));
        new BackgroundTask(1, compass).execute(new Void[0]);
    }

    private static void showAd(Activity activity, Dialog dialog) {
        // Dismissing only a dialog that is showing means a null or already closed dialog is passed
        // over.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // With an ad held, the activity stays open; the tests show it finishes only after the ad
        // is dismissed.
        if (InterstitialManager.interstitialAd != null) {
            InterstitialManager.interstitialAd.show(activity);
        } else {
            activity.finish();
        }
    }
}
