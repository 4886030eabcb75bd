/*
 * Sends the map's create call with type 0. perform writes a wrapped activity, the "MapOptions"
 * parcelable from arguments and a copy of the saved state into a parcel from G1, then sends it
 * through b3 with code 2. Afterwards the copied bundle is copied back into savedState.
 */
package app.map.lifecycle;

import app.mapfragment.MapDelegateHolder;
import app.mapsapi.BundleUtil;
import app.mapsapi.MapFragmentDelegateProxy;
import app.parcel.ParcelWriter;
import app.remote.RemoteCallException;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.maps.GoogleMapOptions;

public final class CreateMapDelegate implements LifecycleDelegate {
    public final c5_2 host;
    public final Activity activity;
    public final Bundle arguments;
    public final Bundle savedState;

    public CreateMapDelegate(c5_2 host, Activity activity, Bundle arguments, Bundle savedState) {
        this.host = host;
        this.activity = activity;
        this.arguments = arguments;
        this.savedState = savedState;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final void perform() {
        MapDelegateHolder delegate = (MapDelegateHolder) this.host.a_3;
        Activity activity = this.activity;
        Bundle savedState = this.savedState;
        delegate.getClass();
        // arguments must be non-null, and a missing key gives null options.
        GoogleMapOptions mapOptions = (GoogleMapOptions) this.arguments.getParcelable("MapOptions");

        try {
            Bundle bundle = new Bundle();
            BundleUtil.copy(savedState, bundle);
            Parcel parcel = ((MapFragmentDelegateProxy) delegate.mapDelegate).G1();
            // The write order (activity, then options, then bundle) has to match the order in
            // which the receiving side reads them.
            ParcelWriter.writeInterface(parcel, new AdHelper(activity));
            ParcelWriter.writeParcelable(parcel, mapOptions);
            ParcelWriter.writeParcelable(parcel, bundle);
            ((MapFragmentDelegateProxy) delegate.mapDelegate).b3(parcel, 2);
            // Copying back carries any state the call placed in the bundle into the caller's
            // savedState.
            BundleUtil.copy(bundle, savedState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
