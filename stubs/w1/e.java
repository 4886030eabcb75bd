// Stand-in for the work library's network state tracker: f() reads the network state
// (ReceiverDispatcher's default kind).
package w1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class e {
    public static final String j = "NetworkStateTracker";

    public Context context;

    public void c(Object newState) {
    }

    /**
     * Gives only whether a network is connected, while the work library's tracker reads a state
     * that also says validated, metered and not roaming.
     */
    public Object f() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
