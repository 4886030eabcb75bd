// Stand-in for AndroidX SearchView's suggestions adapter: the search filter (app.cities.SearchFilter
// mode 2) queries the searchable's suggestion provider through it.
package androidx.appcompat.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class SuggestionsAdapter extends CursorAdapter {
    /** The search view: suggestions are queried only while it is shown. */
    public View mSearchView;
    public SearchableInfo mSearchable;

    /** Queries the searchable's suggestion provider for the text. */
    public Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme("content").authority(searchable.getSuggestAuthority());
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] args = null;
        if (selection != null) {
            args = new String[]{query};
        } else {
            uri.appendPath(query);
        }
        // Takes no row limit; AndroidX adds one to the URI as a limit query parameter.
        return context.getContentResolver().query(uri.build(), null, selection, args, null);
    }

    /** The text a suggestion row puts in the query field. */
    public CharSequence convertToString(Cursor cursor) {
        String text = column(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        // Always falls back to the first text line; AndroidX first checks the searchable's
        // rewrite-from-data and rewrite-from-text settings.
        return text != null ? text : column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1);
    }

    /** Replaces the rows' cursor. */
    public void changeCursor(Cursor newCursor) {
        if (cursor != null && cursor != newCursor) {
            cursor.close();
        }
        cursor = newCursor;
        notifyDataSetChanged();
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor == null ? -1 : cursor.getColumnIndex(name);
        return index < 0 ? null : cursor.getString(index);
    }
}
