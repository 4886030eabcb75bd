// Stand-in for AndroidX FragmentController: holds the activity's fragment host.
package androidx.fragment.app;

public final class FragmentController {
    public final u_2 i;

    public FragmentController(u_2 host) {
        this.i = host;
    }
}
