package wrapper;

import android.os.IBinder;

/** Stand-in for Play services' IObjectWrapper.Stub.asInterface under the name the parking screen uses. */
public final class AdHelper {
    public static BinderWrapper asInterface(IBinder binder) {
        return a3.b_2.x2(binder);
    }
}
