/*
 * Both builders append a path and query straight onto base, so init must run first and base must
 * end where the path begins, typically with a slash.
 */
package app.net;

import android.content.Context;
import android.preference.PreferenceManager;

import com.live.streetview.map.R;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Addresses of the weather server. Its base is a setting: the default preference
 * "weather_server_url", else the string weather_server_url (this machine).
 */
public final class UrlBuilder {
    private static String base;

    private UrlBuilder() {
    }

    public static void init(Context context) {
        // Read once; a later change to the preference takes effect only after init runs again.
        base = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("weather_server_url", context.getString(R.string.weather_server_url));
    }

    /** Cities whose name matches query. */
    public static URL searchUrl(String query) throws IOException {
        // URLEncoder turns spaces into plus signs: a query of New York gives find?q=New+York after
        // base.
        return new URL(base + "find?q=" + URLEncoder.encode(query, "UTF-8"));
    }

    /** Current weather at the place nearest to lat/lon; units is "metric" or "imperial". */
    public static URL weatherUrl(String lat, String lon, String units, String lang) throws IOException {
        // units and lang go in unencoded, so they must already be URL-safe.
        return new URL(base + "weather?lat=" + URLEncoder.encode(lat, "UTF-8") + "&lon="
                + URLEncoder.encode(lon, "UTF-8") + "&units=" + units + "&lang=" + lang);
    }
}
