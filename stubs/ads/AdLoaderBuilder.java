package ads;

import android.content.Context;

import adcallbacks.NativeAdCallback;
import adservice.AdLoaderService;

/** Stand-in for the ad SDK's AdLoader.Builder. */
public final class AdLoaderBuilder {
    public final Context context;
    public final AdLoaderService service;

    /**
     * A null context passes here, while the ad SDK's builder throws on one.
     */
    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.service = new AdLoaderService(context, adUnitId);
    }

    public AdLoaderBuilder setNativeAdListener(NativeAdCallback listener) {
        service.nativeAdListener = listener;
        return this;
    }

    public AdLoaderBuilder setAdListener(s2.b_2 listener) {
        service.adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(context, service);
    }
}
