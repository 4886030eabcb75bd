// Stand-in for AndroidX CursorAdapter: list rows made from the rows of a cursor.
package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filterable;

public abstract class CursorAdapterBase extends BaseAdapter implements Filterable {
    public final Context context;
    public Cursor cursor;

    public CursorAdapterBase(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
    }

    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    public abstract void bindView(View view, Context context, Cursor cursor);

    @Override
    public int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        return cursor != null && cursor.moveToPosition(position) ? cursor : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        View view = convertView != null ? convertView : newView(context, cursor, parent);
        bindView(view, context, cursor);
        return view;
    }
}
