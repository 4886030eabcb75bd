package errors;

import android.os.RemoteException;

/** Stand-in for Play services' RuntimeRemoteException under the name the parking screen uses. */
public final class MapException extends C5.A_2 {
    public MapException(RemoteException cause) {
        super(cause);
    }
}
