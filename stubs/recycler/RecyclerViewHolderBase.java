// Stand-in for AndroidX RecyclerView.ViewHolder: one row view and the position it is bound to.
package recycler;

import android.view.View;

public class RecyclerViewHolderBase {
    public final View itemView;
    public int position = -1;

    public RecyclerViewHolderBase(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
