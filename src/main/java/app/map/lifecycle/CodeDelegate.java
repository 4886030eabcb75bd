/*
 * Runs a map lifecycle call that takes no arguments. perform takes the MapDelegateHolder from
 * host.a_3, gets a parcel from G1 on its map delegate and passes it to b3 with a call code picked
 * by kind. A RemoteException from the call is rethrown as an unchecked RemoteCallException.
 */
package app.map.lifecycle;

import app.mapfragment.MapDelegateHolder;
import app.mapsapi.MapFragmentDelegateProxy;
import app.remote.RemoteCallException;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c5_2;

/**
 * Lifecycle delegate for the calls without arguments: kind 0 sends code 15 (type 4), any other kind sends code 5 (type 5).
 */
public final class CodeDelegate implements LifecycleDelegate {
    /**
     * Selects both the type reported by getType and the code sent in perform.
     */
    public final int kind;
    public final c5_2 host;

    public CodeDelegate(c5_2 host, int type) {
        this.kind = type;
        this.host = host;
    }

    @Override
    public final int getType() {
        switch (this.kind) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final void perform() {
        switch (this.kind) {
            case 0: {
                MapDelegateHolder delegate = (MapDelegateHolder) this.host.a_3;
                // getClass on a null holder throws NullPointerException before any remote call is
                // made.
                delegate.getClass();

                try {
                    Parcel parcel = ((MapFragmentDelegateProxy)delegate.mapDelegate).G1();
                    ((MapFragmentDelegateProxy)delegate.mapDelegate).b3(parcel, 15);
                } catch (RemoteException e) {
                    // Wrapping lets callers of perform, which declares no checked exceptions, see
                    // the failure.
                    throw new RemoteCallException(e);
                }

                break;
            }
            default: {
                MapDelegateHolder delegate = (MapDelegateHolder) this.host.a_3;
                delegate.getClass();

                try {
                    Parcel parcel = ((MapFragmentDelegateProxy)delegate.mapDelegate).G1();
                    ((MapFragmentDelegateProxy)delegate.mapDelegate).b3(parcel, 5);
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }

                return;
            }
        }
    }
}
