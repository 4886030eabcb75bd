package C5;

import android.os.RemoteException;

/** Stand-in for Play services' RuntimeRemoteException: a failed binder call, unchecked. */
public class A_2 extends RuntimeException {
    public A_2(RemoteException cause) {
        super(cause);
    }
}
