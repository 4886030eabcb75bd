// Stand-in for AndroidX FragmentActivity.HostCallbacks: the activity and its fragment manager.
package androidx.fragment.app;

import app.host.HostActivity;

public final class u_2 {
    public final g.k_2 j0;
    public final m0_2 M;

    public u_2(g.k_2 activity) {
        this.j0 = activity;
        this.M = new m0_2(this);
    }

    /** The host as the activity type that fragments hand out. */
    public HostActivity activity() {
        return (HostActivity) j0;
    }
}
