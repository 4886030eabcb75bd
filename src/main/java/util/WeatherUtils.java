/*
 * Builds display strings for the weather screen from the "config" preferences, from epoch times
 * and from weather icon codes. Every method is static and returns a fallback text instead of
 * failing on missing input.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.live.streetview.map.R;

import java.util.Date;

/**
 * Texts of the weather screen: place name, sun times and the icon glyph of a weather icon code.
 */
public final class WeatherUtils {

    private WeatherUtils() {
    }

    /** "City, CC" from the stored place, or a hint when none is stored yet. */
    public static String getLocationName(Context context) {
        SharedPreferences config = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        String city = config.getString("city", null);
        // A null or empty city gives the hint; a missing or empty country gives the city alone;
        // "Lyon" with "FR" gives "Lyon, FR".
        if (city == null || city.isEmpty()) {
            return context.getString(R.string.weather_unknown_place);
        }
        String country = config.getString("country_code", "");
        return country.isEmpty() ? city : city + ", " + country;
    }

    /** Time of day of a sunrise or sunset given in epoch seconds; -1 (none known) gives "--". */
    public static String formatSunTime(Context context, long epochSeconds) {
        // Any negative value counts as unknown, not only -1.
        if (epochSeconds < 0) {
            return "--";
        }
        // Seconds times 1000 gives the milliseconds Date expects; getTimeFormat follows the
        // device's 12 or 24 hour setting.
        return DateFormat.getTimeFormat(context).format(new Date(epochSeconds * 1000L));
    }

    /**
     * Returns the same result as formatSunTime.
     */
    public static String formatTime(Context context, long epochSeconds) {
        return formatSunTime(context, epochSeconds);
    }

    /**
     * Glyph of an icon code such as "01d" (two digits for the sky, d or n for day or night), drawn
     * with the weather font.
     */
    public static String getWeatherIconChar(Context context, String iconCode) {
        // A null code counts as day and gives sky "", which falls through to "?"; "01" is the only
        // sky code whose glyph depends on night.
        boolean night = iconCode != null && iconCode.endsWith("n");
        String sky = iconCode != null && iconCode.length() >= 2 ? iconCode.substring(0, 2) : "";
        // Codes 02, 03 and 04 share one glyph; an unlisted code such as "07", or a code shorter
        // than two characters, gives "?".
        switch (sky) {
            case "01":
                return night ? "\u263E" : "\u2600";
            case "02":
            case "03":
            case "04":
                return "\u2601";
            case "09":
                return "\u2614";
            case "10":
                return "\u2602";
            case "11":
                return "\u26A1";
            case "13":
                return "\u2744";
            case "50":
                return "\u2261";
            default:
                return "?";
        }
    }

    /**
     * Returns the same result as getWeatherIconChar.
     */
    public static String iconText(Context context, String iconCode) {
        return getWeatherIconChar(context, iconCode);
    }
}
