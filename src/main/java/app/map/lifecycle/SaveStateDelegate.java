/*
 * Sends the map's save-state call with type 1. perform copies savedState into a fresh bundle and
 * adds the fragment's "MapOptions" entry when one is present. It then writes the bundle into a
 * parcel from G1, sends it through b3 with code 3 and copies the bundle back into savedState.
 */
package app.map.lifecycle;

import app.mapfragment.MapDelegateHolder;
import app.mapsapi.BundleUtil;
import app.mapsapi.MapFragmentDelegateProxy;
import app.parcel.ParcelWriter;
import app.remote.RemoteCallException;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.maps.SupportMapFragment;

public final class SaveStateDelegate implements LifecycleDelegate {
    public final c5_2 host;
    public final Bundle savedState;

    public SaveStateDelegate(c5_2 host, Bundle savedState) {
        this.host = host;
        this.savedState = savedState;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final void perform() {
        MapDelegateHolder delegate = (MapDelegateHolder) this.host.a_3;
        Bundle savedState = this.savedState;
        delegate.getClass();

        try {
            Bundle bundle = new Bundle();
            BundleUtil.copy(savedState, bundle);
            Bundle mapOptionsBundle = ((SupportMapFragment) delegate.fragment).f0;
            // A null f0 bundle, or one without "MapOptions", leaves the copied state without
            // options.
            if (mapOptionsBundle != null && mapOptionsBundle.containsKey("MapOptions")) {
                BundleUtil.putParcelable(bundle, "MapOptions", mapOptionsBundle.getParcelable("MapOptions"));
            }

            Parcel parcel = ((MapFragmentDelegateProxy) delegate.mapDelegate).G1();
            ParcelWriter.writeParcelable(parcel, bundle);
            ((MapFragmentDelegateProxy) delegate.mapDelegate).b3(parcel, 3);
            // Copying back hands the state written during the call to the caller's bundle.
            BundleUtil.copy(bundle, savedState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
