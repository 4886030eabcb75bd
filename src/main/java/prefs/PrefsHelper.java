/*
 * Stores and reads the last position in a SharedPreferences file. Each coordinate is kept as the
 * raw bits of its double under its own key, so no precision is lost. Both public fields point at
 * the same preferences object.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * The location screens' preferences (BaseLocationActivity): the last fetched position, which the
 * address lookup and the share link read. The file is reachable as preferences / sharedPreferences.
 */
public final class PrefsHelper {
    private static final String KEY_LATITUDE = "stored_latitude";
    private static final String KEY_LONGITUDE = "stored_longitude";

    public final Object preferences;
    public final Object sharedPreferences;

    public PrefsHelper(int kind, SharedPreferences preferences) {
        this.preferences = preferences;
        this.sharedPreferences = preferences;
    }

    /** 0.0 while no position has been stored. */
    public double getLatitude() {
        // A missing key gives the bits 0L, which convert back to 0.0.
        return Double.longBitsToDouble(((SharedPreferences) preferences).getLong(KEY_LATITUDE, 0L));
    }

    public double getLongitude() {
        return Double.longBitsToDouble(((SharedPreferences) preferences).getLong(KEY_LONGITUDE, 0L));
    }

    /**
     * Both keys go through one editor, so they are written together; apply updates memory at once
     * and writes to disk later.
     */
    public void saveLocation(double latitude, double longitude) {
        ((SharedPreferences) preferences).edit()
                .putLong(KEY_LATITUDE, Double.doubleToRawLongBits(latitude))
                .putLong(KEY_LONGITUDE, Double.doubleToRawLongBits(longitude))
                .apply();
    }
}
