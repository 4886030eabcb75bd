/*
 * Reverse-geocodes the activity's selected point into one address line off the main thread. Then,
 * on the main thread, it shows the search card and, if a point is selected, redraws a single
 * marker there and zooms to it, and finally writes the address into the title. The address field
 * carries the result from doInBackground to onPostExecute.
 */
package app.listeners;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.view.View;

import camera.CameraUpdates;

import com.live.streetview.map.Activity_Street_View;

import java.util.List;
import java.util.Locale;

import marker.MarkerSpec;

public final class GeocodeAddressTask extends AsyncTask<Void, Void, Void> {
    public final Activity_Street_View activity;
    /**
     * Stays empty when geocoding fails or finds nothing, so the title is then set to an empty
     * string.
     */
    public String address = "";

    public GeocodeAddressTask(Activity_Street_View activity) {
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void... params) {
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(
                    activity.selectedLatLng.X,
                    activity.selectedLatLng.Y,
                    1
            );

            if (addresses != null && addresses.size() > 0) {
                Address fetchedAddress = addresses.get(0);
                // Only one result is requested; its first line gets a trailing period.
                address = fetchedAddress.getAddressLine(0) + ".";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Void unused) {
        super.onPostExecute(unused);

        if (activity.searchCard.getVisibility() == View.GONE) {
            activity.searchCard.setVisibility(View.VISIBLE);
        }

        try {
            if (activity.selectedLatLng != null) {
                // Clearing first leaves only the new marker on the map.
                activity.googleMap.clear();
                MarkerSpec markerSpec = new MarkerSpec();
                markerSpec.setPosition(activity.selectedLatLng);
                activity.googleMap.addMarker(markerSpec);
                activity.googleMap.moveCamera(CameraUpdates.zoomTo(activity.selectedLatLng, 16f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.titleText.setText(address);
    }
}
