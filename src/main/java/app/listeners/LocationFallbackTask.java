/*
 * Retries getting a location fix for a LocationMapFragment. Each run first unregisters the
 * fragment's listener. Then, if fine location permission is granted, it either hands a last known
 * fix straight to that listener or registers the listener for fresh updates from one provider.
 * Without the permission, nothing more happens, and the listener stays unregistered.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

public final class LocationFallbackTask implements Runnable {
    public final int mode;
    public final LocationMapFragment host;

    public LocationFallbackTask(LocationMapFragment locationMapFragment, int mode) {
        this.mode = mode;
        this.host = locationMapFragment;
    }

    // Mode 0 falls back between network and gps last known locations, any other mode uses gps only.
    @Override // java.lang.Runnable
    public final void run() {
        int hasLastLocation = 0;
        switch (this.mode) {
            case 0:
                LocationMapFragment locationMapFragment = this.host;
                // Removing the listener first keeps an earlier request from running alongside the
                // one made below.
                locationMapFragment.locationManager.removeUpdates(locationMapFragment.locationListener);
                if (ActivityCompat.checkSelfPermission(locationMapFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION")
                        == PackageManager.PERMISSION_GRANTED) {
                    Location location =
                            locationMapFragment.locationManager.getLastKnownLocation("network");
                    Location location2 = locationMapFragment.locationManager.getLastKnownLocation("gps");
                    // A stored fix is used only when exactly one provider has one; when both have
                    // a fix, or neither has, network updates are requested instead.
                    if (location2 == null && location != null) {
                        locationMapFragment.locationListener.onLocationChanged(location);
                        return;
                    } else if (location2 != null && location == null) {
                        locationMapFragment.locationListener.onLocationChanged(location2);
                        return;
                    } else {
                        // A minimum time of 0 and a distance of 0 ask for every update the
                        // provider gives.
                        locationMapFragment.locationManager.requestLocationUpdates(
                                "network", 0L, 0.0f, locationMapFragment.locationListener);
                        return;
                    }
                }
                return;
            default:
                LocationMapFragment locationMapFragment2 = this.host;
                locationMapFragment2.locationManager.removeUpdates(locationMapFragment2.locationListener);
                if (ActivityCompat.checkSelfPermission(locationMapFragment2.requireContext(), "android.permission.ACCESS_FINE_LOCATION")
                        == PackageManager.PERMISSION_GRANTED) {
                    Location location3;
                    Location lastKnownLocation =
                            locationMapFragment2.locationManager.getLastKnownLocation("gps");
                    // The flag only records whether gps had a fix; location3 holds the same value
                    // either way.
                    if (lastKnownLocation != null) {
                        location3 = lastKnownLocation;
                        hasLastLocation = 1;
                    } else {
                        location3 = lastKnownLocation;
                    }
                    if (hasLastLocation != 0) {
                        locationMapFragment2.locationListener.onLocationChanged(location3);
                        return;
                    } else {
                        locationMapFragment2.locationManager.requestLocationUpdates(
                                "gps", 0L, 0.0f, locationMapFragment2.locationListener);
                        return;
                    }
                }
                return;
        }
    }
}
