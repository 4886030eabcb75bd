// Stand-in for AndroidX RecyclerView.LayoutManager as a bounds check sees it: the list's width,
// padding and rows.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class LayoutHelper {
    public ViewGroup parent;
    public int width;

    public View getChildAt(int index) {
        return parent.getChildAt(index);
    }

    public int getLeftPadding() {
        return parent.getPaddingLeft();
    }

    public int getRightPadding() {
        return parent.getPaddingRight();
    }
}
