// Stand-in for AndroidX CursorAdapter: list rows made from the rows of a cursor.
package androidx.cursoradapter.widget;

import android.content.Context;
import android.database.Cursor;
import android.widget.BaseAdapter;
import android.widget.Filterable;

/**
 * Implements no adapter methods, unlike AndroidX's.
 */
public abstract class CursorAdapter extends BaseAdapter implements Filterable {
    public Context context;
    public Cursor cursor;
}
