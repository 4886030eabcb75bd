// Stand-in for a merged AndroidX listener class: the query listener that a screen (Y) gives its
// SearchView; the view's text watcher reads the screen from it.
package androidx.fragment.app;

import androidx.appcompat.widget.SearchView;

public final class j_2 implements SearchView.OnQueryTextListener {
    public final Object Y;

    public j_2(Object screen) {
        this.Y = screen;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
