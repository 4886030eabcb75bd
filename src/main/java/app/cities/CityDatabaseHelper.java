/*
 * Creates the cities.db schema at version 1 and writes a city's chosen state back by its id.
 */
package app.cities;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The world clock's SQLite database: table MyList1, one row per city, every value as text.
 */
public class CityDatabaseHelper extends SQLiteOpenHelper {

    public CityDatabaseHelper(Context context) {
        super(context, "cities.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, so each city has one row; status holds the text true or false.
        db.execSQL("CREATE TABLE MyList1 (id TEXT PRIMARY KEY, cityname TEXT, timezone TEXT, status TEXT, counrtycode TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores whether the city is chosen ("true" or "false"). */
    public static void saveStatus(City city) {
        // Each call opens the database through a new helper on the city's context and closes it
        // after the one update; an id with no row changes nothing.
        SQLiteDatabase db = new CityDatabaseHelper(city.database.context).getWritableDatabase();
        db.execSQL("UPDATE MyList1 SET status = ? WHERE id = ?",
                new Object[]{Boolean.toString(city.active), city.id});
        db.close();
    }
}
