package gmsservice;

import android.os.IBinder;

import com.google.android.gms.internal.ads.E5_2;

/** Stand-in for a Play services service proxy. */
public final class ServiceProxy extends E5_2 {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
