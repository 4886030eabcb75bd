/*
 * Receives the fix from the location helper and saves it first, as strings, under the two keys
 * that CurrentWeatherService reads when it starts.
 */
package location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import app.listeners.LocationCallback;

import com.live.streetview.map.R;
import com.live.streetview.map.weather.CurrentWeatherService;
import com.live.streetview.map.weather.MainActivity_Weather;

/**
 * Receives the weather screen's location fix: stores it (file "config": latitude, longitude) and
 * fetches the weather for it when online.
 */
public final class LocationRequestCallback implements LocationCallback {
    public final MainActivity_Weather activity;

    public LocationRequestCallback(MainActivity_Weather activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // apply updates the in-memory preferences at once and writes to disk later, so the service
        // started below already sees the new coordinates.
        activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("latitude", String.valueOf(location.getLatitude()))
                .putString("longitude", String.valueOf(location.getLongitude()))
                .apply();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // The same connectivity test as the splash: null or not connected means offline.
        if (network != null && network.isConnected()) {
            activity.startService(new Intent(activity, CurrentWeatherService.class));
            // Called with true only on the online path; the offline path leaves the item as it
            // was.
            activity.setRefreshItemVisible(true);
        } else {
            // Offline is reported as a failed update, although the coordinates have still been
            // saved.
            Toast.makeText(activity, R.string.update_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
