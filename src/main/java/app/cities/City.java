/*
 * Holds one city row and loads cities from the MyList1 table. loadAll copies each cursor row into
 * a map keyed by the lowercased column name and closes the cursor and helper. Only then does it
 * build City objects from those maps, so parsing runs after the database has been closed.
 */
package app.cities;

import app.storage.CityDatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

public final class City implements Serializable {

    /**
     * Every new City gets a random id, and loadAll overwrites it with the stored id.
     */
    public String id = UUID.randomUUID().toString();
    public String name;
    public double timezoneOffset;
    public Boolean active;
    public String countryCode;
    /**
     * Transient, so Java serialization skips it and a deserialized City has it null.
     */
    public final transient CityDatabase database;

    public City(String name, double timezoneOffset, String countryCode, CityDatabase database) {
        this.name = name;
        this.timezoneOffset = timezoneOffset;
        this.active = false;
        this.countryCode = countryCode;
        this.database = database;
    }

    public static ArrayList<City> loadAll(CityDatabase database, Boolean enabled) {
        ArrayList<City> cities = new ArrayList<>();
        // A null database yields an empty list, not an error.
        if (database != null) {
            CityDatabaseHelper helper = new CityDatabaseHelper(database.context);
            SQLiteDatabase sqlDatabase = helper.getReadableDatabase();
            String query = "SELECT * FROM MyList1";
            // enabled is unboxed here, so passing null throws NullPointerException.
            if (enabled) {
                query = "SELECT * FROM MyList1 WHERE status='true'";
            }
            Cursor cursor = sqlDatabase.rawQuery(query, null);
            ArrayList<HashMap<String, String>> tableRows = new ArrayList<>();
            while (cursor.moveToNext()) {
                // A HashMap, unlike a Hashtable, keeps a NULL column as a null value.
                HashMap<String, String> hashtable = new HashMap<>();
                for (String columnName : cursor.getColumnNames()) {
                    // Lowercasing the keys lets the lookups below match columns whatever their
                    // case.
                    hashtable.put(columnName.toLowerCase(), cursor.getString(cursor.getColumnIndex(columnName)));
                }
                tableRows.add(hashtable);
            }
            cursor.close();
            helper.close();

            for (HashMap<String, String> row : tableRows) {
                City city = new City("", 0.0, "", database);
                city.id = row.get("id");
                // A NULL timezone throws NullPointerException and a non-numeric one throws
                // NumberFormatException; "5.5" becomes an offset of 5.5 hours.
                String timezone = Objects.requireNonNull(row.get("timezone"));
                city.timezoneOffset = Double.parseDouble(timezone);
                city.name = row.get("cityname");
                // active is true only for the exact string "true".
                city.active = "true".equals(row.get("status"));
                city.countryCode = row.get("counrtycode");
                cities.add(city);
            }

        }

        return cities;
    }
}
