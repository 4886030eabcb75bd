// Stand-in for AndroidX RecyclerView.OnScrollListener: a() on scroll state changes, b() on scroll.
package Z0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class L_2 {
    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }
}
