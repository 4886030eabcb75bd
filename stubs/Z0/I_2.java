// Stand-in for AndroidX RecyclerView.LayoutManager: the list's orientation (0 horizontal, 1 vertical).
package Z0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class I_2 {
    public int o;
    public RecyclerView recyclerView;

    /** getPosition: the adapter position of a row view. */
    public static int H(View view) {
        return RecyclerView.J(view).position;
    }
}
