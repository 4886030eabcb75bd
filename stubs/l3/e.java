package l3;

import android.os.IBinder;

/** Stand-in for Play services' IGoogleMapDelegate proxy under the name most map callers cast to. */
public final class e extends delegate.MapDelegate {
    public e(IBinder binder) {
        super(binder);
    }
}
