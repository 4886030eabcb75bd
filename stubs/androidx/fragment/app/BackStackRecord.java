// Stand-in for AndroidX BackStackRecord (a fragment transaction): doAddOp() records an
// operation, commitInternal() commits it at once.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Op 1 adds the fragment to the container, op 2 replaces whatever the container holds. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // The tag is not kept, so nothing can look the fragment up by it.
        ops.add(new Object[] {containerId, fragment, op});
    }

    public int commitInternal(boolean allowStateLoss) {
        for (Object[] op : ops) {
            manager.place((Integer) op[0], (Fragment) op[1], (Integer) op[2] == 2);
        }
        ops.clear();
        return -1;
    }
}
