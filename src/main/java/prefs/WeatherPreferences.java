/*
 * Reads and writes one millisecond timestamp in the shared "config" file; a read before any save
 * returns 0.
 */
package prefs;

import android.content.Context;

/**
 * The weather screen's stored update time (file "config", key "last_update", milliseconds).
 */
public final class WeatherPreferences {

    private WeatherPreferences() {
    }

    public static long lastUpdateTime(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getLong("last_update", 0);
    }

    /**
     * apply writes to disk asynchronously, but a read right after already sees the new value.
     */
    public static void saveLastUpdateTime(Context context, long millis) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putLong("last_update", millis).apply();
    }
}
