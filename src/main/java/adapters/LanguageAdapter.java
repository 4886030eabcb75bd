/*
 * Binds one row per language by indexing the parallel arrays names, codes and flags with the row
 * position, so they must line up, and codes and flags must be at least as long as names, whose
 * length sets the row count. selectedIndex is the one piece of state the rows share: binding
 * checks the row equal to it, and a tap moves it, reports that row's code, then rebinds every row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.live.streetview.map.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import recycler.RecyclerAdapterBase;
import recycler.RecyclerViewHolderBase;

/**
 * The language list: each row shows a flag and a name, the selected one checked. A tap selects
 * the row and hands its language code to onPick.
 */
public final class LanguageAdapter extends RecyclerAdapterBase<RecyclerViewHolderBase> {
    public final Context context;
    public final String[] names;
    public final String[] codes;
    public final String[] searchNames;
    public final int[] flags;
    public final Function1<String, Unit> onPick;
    /**
     * Any value that is not a row position, such as -1, leaves every radio unchecked.
     */
    public int selectedIndex;

    public LanguageAdapter(Context context, String[] names, String[] codes, String[] searchNames, int[] flags,
                           Function1<String, Unit> onPick, int selectedIndex) {
        this.context = context;
        this.names = names;
        this.codes = codes;
        this.searchNames = searchNames;
        this.flags = flags;
        this.onPick = onPick;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public RecyclerViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolderBase(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderBase holder, int position) {
        ((ImageView) holder.itemView.findViewById(R.id.language_flag)).setImageResource(flags[position]);
        ((TextView) holder.itemView.findViewById(R.id.language_name)).setText(names[position]);
        ((RadioButton) holder.itemView.findViewById(R.id.language_check)).setChecked(position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            selectedIndex = position;
            onPick.invoke(codes[position]);
            // Rebinding all rows is what unchecks the previous row: with selectedIndex 2, tapping
            // row 5 sets it to 5, passes codes[5] to onPick, and the redraw clears row 2's radio.
            notifyDataSetChanged();
        });
    }
}
