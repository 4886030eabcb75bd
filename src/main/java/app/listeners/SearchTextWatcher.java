/*
 * A text watcher shared by several screens, with kind deciding what a change does. Kinds 0 and 1
 * show or hide a suggestion list and a clear button on Activity_Street_View or MapHomeFragment,
 * and kind 2 filters a CityAdapter. Any other kind keeps a SearchView's buttons in step with its
 * text and refilters SearchActivity's results. target must be the object the kind expects, since
 * each branch casts it.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.cities.CityAdapter;
import app.cities.SearchFilter;

import com.live.streetview.map.Activity_Street_View;
import com.live.streetview.map.weather.SearchActivity;
import com.live.streetview.map.weather.SearchResultAdapter;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Fixed at construction; MapHomeFragment registers kind 1.
     */
    public final int kind;
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void afterTextChanged(final Editable editable) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Non-empty text shows the suggestion list and the clear button, and empty text hides both. Only GONE and VISIBLE are
                // switched, so an INVISIBLE view is left as it is.
                final Activity_Street_View activity_Street_View = (Activity_Street_View) obj;
                // Text made only of spaces counts as non-empty, since only the exact empty string
                // hides the views.
                if (!editable.toString().equals("")) {
                    if (activity_Street_View.suggestionList.getVisibility() == View.GONE) {
                        activity_Street_View.suggestionList.setVisibility(View.VISIBLE);
                    }
                    if (activity_Street_View.clearTextButton.getVisibility() != View.GONE) {
                        return;
                    }
                    activity_Street_View.clearTextButton.setVisibility(View.VISIBLE);
                    return;
                }
                if (activity_Street_View.suggestionList.getVisibility() == View.VISIBLE) {
                    activity_Street_View.suggestionList.setVisibility(View.GONE);
                }
                if (activity_Street_View.clearTextButton.getVisibility() != View.VISIBLE) {
                    return;
                }
                activity_Street_View.clearTextButton.setVisibility(View.GONE);
                return;
            case 1:
                // Same rules as kind 0, applied to MapHomeFragment's suggestionList and
                // clearButton.
                final MapHomeFragment mainFragment = (MapHomeFragment) obj;
                if (!editable.toString().equals("")) {
                    if (mainFragment.suggestionList.getVisibility() == View.GONE) {
                        mainFragment.suggestionList.setVisibility(View.VISIBLE);
                    }
                    if (mainFragment.clearButton.getVisibility() != View.GONE) {
                        return;
                    }
                    mainFragment.clearButton.setVisibility(View.VISIBLE);
                    return;
                }
                if (mainFragment.suggestionList.getVisibility() == View.VISIBLE) {
                    mainFragment.suggestionList.setVisibility(View.GONE);
                }
                if (mainFragment.clearButton.getVisibility() != View.VISIBLE) {
                    return;
                }
                mainFragment.clearButton.setVisibility(View.GONE);
                return;
            // Kinds 2 and above react in onTextChanged instead, so nothing happens after the
            // change.
            default:
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No kind acts before a change.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    public final void onTextChanged(final CharSequence charSequence, int i, int i2, int i3) {
        final Object obj = this.target;
        switch (this.kind) {
            // Kinds 0 and 1 do all their work in afterTextChanged.
            case 0:
            case 1:
                return;
            case 2:
                ((CityAdapter) obj).getFilter().filter(charSequence.toString());
                return;
            default:
                // Any kind other than 0, 1 and 2 lands here, so the target must be a SearchView.
                SearchView searchView = (SearchView) obj;
                // The text is read from the SearchView's own field rather than from charSequence,
                // and stored as the user query.
                Editable text = searchView.mSearchSrcTextView.getText();
                searchView.mUserQuery = text;
                boolean isEmpty = TextUtils.isEmpty(text);
                searchView.updateSubmitButton(!isEmpty);
                // The voice button ends VISIBLE only when it is enabled, the view is not iconified
                // and the text is empty. In every other case it is GONE.
                int visibility = View.GONE;
                if (searchView.mVoiceButtonEnabled && !searchView.mIconified && isEmpty) {
                    // When the voice button is to be shown, the go button is hidden so this branch
                    // never leaves both visible.
                    searchView.mGoButton.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.mVoiceButton.setVisibility(visibility);
                searchView.updateCloseButton();
                searchView.updateSubmitArea();
                // mOldQueryText still holds the previous text here, so the search adapter is
                // refiltered only when the text actually changed. It is updated on every call.
                if (searchView.mOnQueryChangeListener != null && !TextUtils.equals(charSequence, searchView.mOldQueryText)) {
                    // The cast chain assumes the query listener wraps a SearchActivity; its
                    // searchAdapter is filtered with the new text through a SearchFilter of kind
                    // 1.
                    final SearchResultAdapter adapter = ((SearchActivity) ((androidx.fragment.app.j_2) searchView.mOnQueryChangeListener).Y).searchAdapter;
                    final String string = charSequence.toString();
                    new SearchFilter(adapter, 1).filter(string);
                }
                searchView.mOldQueryText = charSequence.toString();
                return;
        }
    }
}
