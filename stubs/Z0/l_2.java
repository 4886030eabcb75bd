// Stand-in for AndroidX FastScroller's state: the list (s), its size (q, r), the minimum range
// (a) that needs a bar, which bars are needed (t, u), thumb centres (l, o) and lengths (k, n),
// and the visibility state (v: 0 hidden, 1 visible).
package Z0;

import androidx.recyclerview.widget.RecyclerView;

public final class l_2 {
    public RecyclerView s;
    public int a;
    public int q, r;
    public boolean t, u;
    public int k, l, n, o;
    public int v;

    /** setState. */
    public void g(int state) {
        // This stub only stores the state and redraws, whereas AndroidX's setState also schedules
        // hiding.
        v = state;
        s.invalidate();
    }
}
