// Stand-in for AndroidX ViewBoundsCheck.Callback: the parent's end and each child's outer edges.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getChildCount();

    int getParentEnd();

    int getLeftMargin(View view);

    int getRightMargin(View view);
}
