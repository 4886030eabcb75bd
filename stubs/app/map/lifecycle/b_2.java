package app.map.lifecycle;

import android.os.IBinder;

/** Stand-in for Play services' ObjectWrapper under the name the street view controls use. */
public final class b_2 {
    /** The wrapper behind a binder read from a reply, or null. */
    public static a_2 x2(IBinder binder) {
        return a3.b_2.x2(binder);
    }
}
