package app.cities;

import android.content.Context;

/** BackgroundTask's name for the city database helper. */
public final class CityDbHelper extends CityDatabaseHelper {
    public CityDbHelper(Context context) {
        super(context);
    }
}
