package adsdk;

import android.content.Context;

import adservice.AdLoaderService;

/** Stand-in for the ad SDK's AdLoader.Builder as the home screen calls it: listeners go to the delegate. */
public final class LoaderBuilder {
    public final Context context;
    public final AdLoaderService delegate;

    public LoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.delegate = new AdLoaderService(context, adUnitId);
    }

    public Loader build() {
        return new Loader(context, delegate);
    }
}
