package adservice;

import android.content.Context;

import com.google.android.gms.internal.ads.Ka;

/** Stand-in for the ad SDK's factory of the remote ad-loader builder of one ad unit. */
public final class AdServiceFactory {
    public final String adUnitId;

    public AdServiceFactory(AdServiceProvider provider, Context context, String adUnitId, Ka adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderService(context, adUnitId);
    }
}
