// Stand-in for AndroidX FragmentActivity.HostCallbacks: the activity and its fragment manager.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public final class u_2 {
    public final androidx.appcompat.app.AppCompatActivity j0;
    public final m0_2 M;

    public u_2(androidx.appcompat.app.AppCompatActivity activity) {
        this.j0 = activity;
        this.M = new m0_2(this);
    }

    /** The host as the activity type that fragments hand out. */
    public AppCompatActivity activity() {
        return (AppCompatActivity) j0;
    }
}
