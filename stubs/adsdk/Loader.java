package adsdk;

import android.content.Context;

import adservice.AdLoaderService;

/** Stand-in for the ad SDK's AdLoader as the home screen calls it. */
public final class Loader extends ads.NativeAdLoader {
    public Loader(Context context, AdLoaderService service) {
        super(context, service);
    }

    public void load(adclient.RequestParcel request) {
        loadAd(request);
    }
}
