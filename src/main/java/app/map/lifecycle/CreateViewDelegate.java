/*
 * Builds the map's view with type 2 and puts it in container. perform clears container and sends a
 * wrapped inflater and parent, plus a copy of the saved state, through Q with code 4. It then
 * reads a binder from the reply, wraps it as a WrappedObject and adds the unwrapped View.
 * StrictMode is relaxed to permitAll for the call and restored afterwards.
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
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.c5_2;

public final class CreateViewDelegate implements LifecycleDelegate {
    public final c5_2 host;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public CreateViewDelegate(c5_2 host, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        this.host = host;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final void perform() {
        // Clearing first leaves only the newly created map view in container.
        this.container.removeAllViews();
        MapDelegateHolder delegate = (MapDelegateHolder) this.host.a_3;
        LayoutInflater inflater = this.inflater;
        ViewGroup parent = this.parent;
        Bundle savedState = this.savedState;
        delegate.getClass();

        WrappedObject viewWrapper;
        try {
            Bundle bundle = new Bundle();
            BundleUtil.copy(savedState, bundle);
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder(threadPolicy)).permitAll().build());

            Parcel parcel;
            try {
                parcel = ((MapFragmentDelegateProxy) delegate.mapDelegate).G1();
                ParcelWriter.writeInterface(parcel, new AdHelper(inflater));
                ParcelWriter.writeInterface(parcel, new AdHelper(parent));
                ParcelWriter.writeParcelable(parcel, bundle);
                // Q returns the reply parcel, which replaces the request in parcel.
                parcel = ((MapFragmentDelegateProxy) delegate.mapDelegate).Q(parcel, 4);
                viewWrapper = AdHelper.fromBinder(parcel.readStrongBinder());
                // The reply is recycled once its binder has been read.
                parcel.recycle();
            } finally {
                // The previous policy is restored even if the call throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }

            // State that the call put in the bundle is copied back to the caller's savedState.
            BundleUtil.copy(bundle, savedState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        // The unwrapped object must be a View, or the cast throws ClassCastException.
        this.container.addView((View)AdHelper.unwrap(viewWrapper));
    }
}
