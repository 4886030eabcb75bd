/*
 * Routes the keyboard action key of a text field to a search: kind 0 runs
 * MapHomeFragment.searchPlace, and any other kind submits the SearchView held in target.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                // Only action id 6 starts the search; returning false for other ids leaves the
                // event unconsumed so default handling runs.
                if (i == 6) {
                    ((MapHomeFragment) this.target).searchPlace();
                    return true;
                }
                return false;
            default:
                SearchView searchView = (SearchView) this.target;
                searchView.onSubmitQuery();
                return true;
        }
    }
}
