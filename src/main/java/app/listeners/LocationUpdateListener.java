/*
 * Handles a new location fix for a LocationMapFragment. It closes the fragment's progress dialog,
 * replaces every marker with a single one at the fix, moves the camera there and starts
 * BackgroundTask kind 0 to look up the address. Provider status callbacks are ignored.
 */
package app.listeners;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import l4.u0_2;

public final class LocationUpdateListener implements LocationListener {
    public final LocationMapFragment host;

    public LocationUpdateListener(LocationMapFragment locationMapFragment) {
        this.host = locationMapFragment;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        LocationMapFragment fragment = this.host;
        fragment.progressDialog.cancel();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // currentLatLng must be set before the task starts, since its doInBackground reads it.
        fragment.currentLatLng = latLng;
        // Clearing first leaves only the new marker on the map.
        fragment.googleMap.clear();
        GoogleMap googleMap = fragment.googleMap;
        m3.d_2 markerOptions = new m3.d_2();
        markerOptions.X = latLng;
        googleMap.addMarker(markerOptions);
        fragment.googleMap.moveCamera(u0_2.k(latLng, 16.0f));
        new BackgroundTask(0, fragment).execute(new Void[0]);
        // Removing the fragment's listener after the task starts means a request made with zero
        // time and distance still yields one handled fix.
        fragment.locationManager.removeUpdates(fragment.locationListener);
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int status, Bundle bundle) {
    }
}
