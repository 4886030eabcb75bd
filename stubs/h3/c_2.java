package h3;

import android.os.IBinder;

import com.google.android.gms.internal.ads.E5_2;

/** Stand-in for Play services' IPolylineDelegate proxy. */
public final class c_2 extends E5_2 implements e {
    public c_2(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
