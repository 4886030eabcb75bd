// Stand-in for AndroidX ViewBoundsCheck.Callback: the parent's start and end and each child's outer edges.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getLeftMargin(View view);

    int getRightMargin(View view);
}
