/*
 * Only a context holder; saveStatus builds a CityDatabaseHelper from it for each write.
 */
package app.storage;

import android.content.Context;

/**
 * The world clock's handle on its city database: the context that CityDatabaseHelper opens it with.
 */
public class CityDatabase {
    public final Context context;

    public CityDatabase(Context context) {
        this.context = context;
    }
}
