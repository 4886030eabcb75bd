// Stand-in for the image library's connectivity monitor: d0 the last known state, b() the current
// one, Y the listener told of a change (ReceiverDispatcher 2).
package U1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class p_2 {
    public interface Listener {
        void a(boolean connected);
    }

    public Context X;
    public Listener Y;
    public boolean d0;

    public boolean b() {
        NetworkInfo info = ((ConnectivityManager) X.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
