// Stand-in for AndroidX SearchView's suggestions adapter: rows from the searchable's suggestion
// provider, filtered through app.cities.SearchFilter (mode 2).
package app.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import app.cities.SearchFilter;
import app.cursor.CursorAdapterBase;

public class SuggestionsAdapter extends CursorAdapterBase {
    /** The search view: suggestions are queried only while it is shown. */
    public final View k0;
    public final SearchableInfo l0;

    public SuggestionsAdapter(Context context, View searchView, SearchableInfo searchable) {
        super(context, null);
        this.k0 = searchView;
        this.l0 = searchable;
    }

    /** Queries the searchable's suggestion provider for the text. */
    public Cursor p(SearchableInfo searchable, String query) {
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
        return context.getContentResolver().query(uri.build(), null, selection, args, null);
    }

    /** The text a suggestion row puts in the query field. */
    public CharSequence d(Cursor cursor) {
        String text = column(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        return text != null ? text : column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1);
    }

    /** Replaces the rows' cursor. */
    public void b(Cursor newCursor) {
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

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return new TextView(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view).setText(column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1));
    }

    @Override
    public Filter getFilter() {
        SearchFilter filter = new SearchFilter();
        filter.owner = this;
        return filter;
    }
}
