// Stand-in for AndroidX DividerItemDecoration: a thin line between rows.
package Z0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class j_2 {
    public final int orientation;
    public final int size;
    private final Paint paint = new Paint();

    public j_2(Context context, int orientation) {
        this.orientation = orientation;
        this.size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(0x1F000000);
    }

    /**
     * This stub skips the last row and paints a fixed grey rectangle, whereas AndroidX draws the
     * theme's list divider after every row.
     */
    public void draw(Canvas canvas, RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == 1) {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
