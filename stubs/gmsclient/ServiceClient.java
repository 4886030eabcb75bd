package gmsclient;

import android.os.IInterface;

/** Stand-in for Play services' connected client: the service interface it talks to. */
public interface ServiceClient {
    IInterface getService();
}
