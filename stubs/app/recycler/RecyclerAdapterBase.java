// Stand-in for AndroidX RecyclerView.Adapter under another name: see recycler.RecyclerAdapterBase.
package app.recycler;

public abstract class RecyclerAdapterBase extends recycler.RecyclerAdapterBase<RecyclerViewHolderBase> {
}
