package adservice;

import android.content.Context;
import android.os.RemoteException;

import adcallbacks.NativeAdCallback;
import adsdk.AdNetwork;

import com.google.android.gms.internal.ads.ei;
import com.google.android.gms.internal.ads.in;
import com.google.android.gms.internal.ads.mg;
import com.google.android.gms.internal.ads.s9;

/**
 * Stand-in for the ad SDK's native ad-loader builder service: it keeps one ad unit's listeners; a
 * load asks AdNetwork and hands a placeholder ad to the native listener, or "no fill" to the ad listener.
 */
public class AdLoaderService {
    public NativeAdCallback nativeAdListener;
    public s2.b_2 adListener;

    public AdLoaderService(Context context, String adUnitId) {
    }

    public void addAdListener(s9 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void addNativeAdListener(ei listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(mg options) throws RemoteException {
    }

    public void setAdListener(s2.b_2 listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderService buildLoader() throws RemoteException {
        return this;
    }

    /**
     * The ad unit given to the constructor is dropped, so AdNetwork alone picks fill or no fill;
     * the ad SDK requests an ad for that unit.
     */
    public void load() {
        AdNetwork.answer(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(in.placeholder());
            }
        }, () -> {
            if (adListener != null) {
                adListener.b(com.google.android.gms.ads.LoadAdError.noFill());
            }
        });
    }
}
