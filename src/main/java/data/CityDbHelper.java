package data;

import android.content.Context;

import app.storage.CityDatabase;

/** Home_activity's name for the city database handle. */
public final class CityDbHelper extends CityDatabase {
    public CityDbHelper(Context context) {
        super(context);
    }
}
