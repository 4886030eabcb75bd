// Stand-in for AndroidX RecyclerView.Adapter: makes and binds the rows; observable tells the
// RecyclerView that the data changed.
package recycler;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class RecyclerAdapterBase<VH extends RecyclerViewHolderBase> {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
