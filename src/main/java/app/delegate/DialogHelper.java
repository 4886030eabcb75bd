/*
 * Builds a Maps search intent for a category string and launches it from the given activity,
 * storing the uri and intent on that activity's fields first.
 */
package app.delegate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.live.streetview.map.Activity_NearBy;
import com.live.streetview.map.R;

/** Nearby places: searches Google Maps for a category around the user. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Opens Maps on "geo:0,0?q=category" (Maps centres the search on the user); tells the user when Maps is missing. */
    public static void showCategoryDialog(Context context, int categoryRes, Activity_NearBy activity) {
        // Uri.encode keeps spaces and symbols from breaking the query: a category "gas station"
        // becomes q=gas%20station.
        activity.uri = Uri.parse("geo:0,0?q=" + Uri.encode(context.getString(categoryRes)));
        activity.intent = new Intent(Intent.ACTION_VIEW, activity.uri);
        // Limiting the intent to the Maps package is what makes a device without Maps throw
        // ActivityNotFoundException rather than offer another app.
        activity.intent.setPackage("com.google.android.apps.maps");
        try {
            activity.startActivity(activity.intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.maps_not_installed), Toast.LENGTH_LONG).show();
        }
    }

    /** Joins three strings (the search-ad page address, its anchor and query). */
    public static String concat(String first, String second, String third) {
        // No separator is added: concat("a", "b", "c") gives "abc".
        return first + second + third;
    }
}
