/*
 * Walks every zone id once and keeps canonical ids that contain a slash. Each city is named from
 * the part after the last slash; non-country zones and repeated names are dropped. The result is
 * sorted by name and appended to the shared cities list.
 */
package app.loader;

import app.cities.City;
import app.storage.CityDatabase;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.TimeZone;

/**
 * Fills cities with the world clock's city list, computed from the platform's time zones: one city
 * per canonical zone "Area/City", with its country and its current UTC offset in hours. None is
 * chosen yet.
 */
public final class CityListLoader implements Runnable {
    public final ArrayList cities;
    public final CityDatabase database;

    /** The caller's kind (12) selects nothing here: the city list is this loader's only job. */
    public CityListLoader(ArrayList cities, int kind, CityDatabase database) {
        this.cities = cities;
        this.database = database;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        HashSet<String> names = new HashSet<>();
        ArrayList<City> found = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            int slash = id.lastIndexOf('/');
            // Drops ids without a slash, such as UTC, and aliases whose canonical id differs, so
            // each zone appears once.
            if (slash < 0 || !id.equals(android.icu.util.TimeZone.getCanonicalID(id))) {
                continue;
            }
            String region = android.icu.util.TimeZone.getRegion(id);
            // America/Argentina/Buenos_Aires yields the name Buenos Aires.
            String name = id.substring(slash + 1).replace('_', ' ');
            // ICU reports region 001 for zones tied to no country; names.add returns false on a
            // repeat, so the first zone with a given name wins.
            if ("001".equals(region) || !names.add(name)) {
                continue;
            }
            // The offset in milliseconds at this moment, daylight saving included, turned into
            // hours: 19800000 becomes 5.5.
            double offset = TimeZone.getTimeZone(id).getOffset(now) / 3600000.0;
            found.add(new City(name, offset, region, database));
        }
        found.sort(Comparator.comparing(city -> city.name));
        cities.addAll(found);
    }
}
