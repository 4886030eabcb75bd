package a3;

import android.os.Binder;
import android.os.IBinder;

/** Stand-in for Play services' ObjectWrapper: a local binder that carries one object (a camera update, an icon, a line). */
public class b_2 extends Binder implements app.map.lifecycle.a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind a binder read from a reply, or null. */
    public static app.map.lifecycle.a_2 x2(IBinder binder) {
        return binder == null ? null : (app.map.lifecycle.a_2) binder.queryLocalInterface(DESCRIPTOR);
    }

    /** The object that a wrapper carries. */
    public static Object unwrap(IBinder binder) {
        return ((b_2) x2(binder)).a;
    }
}
