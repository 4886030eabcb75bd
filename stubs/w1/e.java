// Stand-in for the work library's network state tracker: f() reads the network state, c() keeps
// it (ReceiverDispatcher's default kind).
package w1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class e {
    public static final String j = "NetworkStateTracker";

    public final Context context;
    public Object state;

    public e(Context context) {
        this.context = context;
    }

    public void c(Object newState) {
        state = newState;
    }

    public Object f() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
