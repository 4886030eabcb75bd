/*
 * Reads go through get and writes through put; read and putString are typed forms that forward to
 * them, so both paths share the same rules.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * Typed reads and writes of single SharedPreferences values (also called PreferenceStore and
 * PreferenceUtils by its callers).
 */
public final class SharedPrefsUtils {

    private SharedPrefsUtils() {
    }

    /** prefs is a SharedPreferences (held untyped by PrefsHelper). A missing Boolean reads as false, a missing String as "". */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object prefs, String key, Class<T> type) {
        SharedPreferences preferences = (SharedPreferences) prefs;
        // Only Boolean is special-cased; any other requested type is read with getString.
        if (type == Boolean.class || type == boolean.class) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, false));
        }
        return (T) preferences.getString(key, "");
    }

    public static <T> T read(SharedPreferences prefs, String key, Class<T> type) {
        return get(prefs, key, type);
    }

    public static void put(Object prefs, String key, Object value) {
        SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Anything other than a Boolean is stored as its String.valueOf form: 42 becomes "42",
            // null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk later, so a get right
        // after sees the new value.
        editor.apply();
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        put(prefs, key, value);
    }
}
