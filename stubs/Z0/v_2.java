// Stand-in for AndroidX SnapHelper: after a drag the list settles with the row nearest its
// centre centred.
package Z0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class v_2 {
    public RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.snapHelper = this;
    }

    /** findSnapView: the row whose centre is nearest the list's centre. */
    public View g(I_2 layoutManager) {
        RecyclerView rv = layoutManager.recyclerView;
        if (rv == null || rv.getChildCount() == 0) {
            return null;
        }
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < rv.getChildCount(); i++) {
            int distance = Math.abs(distanceToCenter(rv, rv.getChildAt(i), layoutManager.o));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = rv.getChildAt(i);
            }
        }
        return best;
    }

    static int distanceToCenter(RecyclerView rv, View child, int orientation) {
        if (orientation == 0) {
            return (child.getLeft() + child.getRight()) / 2 - rv.getScrollX() - rv.getWidth() / 2;
        }
        return (child.getTop() + child.getBottom()) / 2 - rv.getScrollY() - rv.getHeight() / 2;
    }

    /**
     * This stub jumps at once with scrollBy, whereas AndroidX's SnapHelper settles the list with
     * smoothScrollBy.
     */
    public void snap() {
        View view = recyclerView.getLayoutManager() == null ? null : g(recyclerView.getLayoutManager());
        if (view != null) {
            int distance = distanceToCenter(recyclerView, view, recyclerView.getLayoutManager().o);
            if (recyclerView.getLayoutManager().o == 0) {
                recyclerView.scrollBy(distance, 0);
            } else {
                recyclerView.scrollBy(0, distance);
            }
        }
    }
}
