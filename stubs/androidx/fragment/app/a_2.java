// Stand-in for AndroidX BackStackRecord (a fragment transaction): e() records an operation,
// d() commits it at once.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    public final m0_2 manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(m0_2 manager) {
        this.manager = manager;
    }

    /** Op 1 adds the fragment to the container, op 2 replaces whatever the container holds. */
    public void e(int containerId, r_2 fragment, String tag, int op) {
        ops.add(new Object[] {containerId, fragment, op});
    }

    public int d(boolean allowStateLoss) {
        for (Object[] op : ops) {
            manager.place((Integer) op[0], (Fragment) op[1], (Integer) op[2] == 2);
        }
        ops.clear();
        return -1;
    }
}
