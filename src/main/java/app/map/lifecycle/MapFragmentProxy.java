/*
 * Binder proxy that hands its binder, descriptor and type to E5_2 unchanged and exposes them as a
 * WrappedObject.
 */
package app.map.lifecycle;

import android.os.IBinder;

import com.google.android.gms.internal.ads.E5_2;

/**
 * Binder proxy for a {@link WrappedObject}.
 */
public final class MapFragmentProxy extends E5_2 implements WrappedObject {

    public MapFragmentProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }

}
