package errors;

import android.os.RemoteException;

/** Stand-in for Play services' RuntimeRemoteException under the name the location map uses. */
public final class RemoteCallException extends C5.A_2 {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
