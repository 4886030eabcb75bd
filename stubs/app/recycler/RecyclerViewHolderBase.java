// Stand-in for AndroidX RecyclerView.ViewHolder under another name: see recycler.RecyclerViewHolderBase.
package app.recycler;

import android.view.View;

public class RecyclerViewHolderBase extends recycler.RecyclerViewHolderBase {
    public RecyclerViewHolderBase(View itemView) {
        super(itemView);
    }
}
