package ads;

import android.content.Context;

import adservice.AdLoaderService;

/** Stand-in for the ad SDK's AdLoader. */
public class NativeAdLoader {
    public final AdLoaderService service;

    public NativeAdLoader(Context context, AdLoaderService service) {
        this.service = service;
    }

    /**
     * Ignores the request, unlike the ad SDK's AdLoader, which sends it with the load.
     */
    public void loadAd(t2.b_2 request) {
        service.load();
    }
}
