/*
 * Keeps one native ad in static fields so several screens can share it. load either reuses the
 * held ad or starts an AdLoaderService request, and every outcome ends in deliver, which passes
 * the result to whatever onLoaded holds at that moment. A held ad is delivered synchronously
 * inside load, so onLoaded has to be set before load for that delivery to reach it.
 */
package nativeads;

import android.content.Context;

import adservice.AdLoaderService;

import handlers.EventHandler;

import com.google.android.gms.internal.ads.Hb;
import com.live.streetview.map.R;

/**
 * The language screens' native ad, kept across screens. load() asks for one unless one is held;
 * when the load ends, onLoaded (an EventHandler, or a Runnable that reads nativeAd)
 * shows the ad or hides the slot.
 */
public final class AdHolder {
    public static Hb nativeAd;
    public static Object onLoaded;

    private AdHolder() {
    }

    public static void load(Context context) {
        // An ad whose destroyed flag is set is dropped, so a fresh one is requested instead of a
        // spent one being shown again.
        if (nativeAd != null && nativeAd.destroyed) {
            nativeAd = null;
        }
        if (nativeAd != null) {
            deliver();
            return;
        }
        // The application context keeps the loader from holding on to the calling screen.
        AdLoaderService service = new AdLoaderService(context.getApplicationContext(), context.getString(R.string.native_id));
        service.nativeAdListener = ad -> {
            nativeAd = ad;
            deliver();
        };
        // A request only starts when no ad is held, so nativeAd is still null on this failure path
        // and deliver tells the callback to hide the slot.
        service.adListener = new s2.b_2() {
            @Override
            public void b(com.google.android.gms.ads.LoadAdError error) {
                deliver();
            }
        };
        service.load();
    }

    private static void deliver() {
        // Read at delivery time, so a callback set after load was called still gets the result; a
        // null value or any other type is ignored.
        Object callback = onLoaded;
        if (callback instanceof EventHandler) {
            if (nativeAd != null) {
                ((EventHandler) callback).showNativeAd(nativeAd);
            } else {
                ((EventHandler) callback).hideAdViews();
            }
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
