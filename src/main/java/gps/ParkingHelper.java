/*
 * Wraps one Activity for the location checks the screens share. hasPermission accepts fine or
 * coarse access, launchRequest asks for both under code 1, and handlePermissionResult reacts only
 * to that code. The GPS check and the settings dialog look at the GPS provider alone. runWhenReady
 * delivers exactly one Location. Several methods are plain aliases, and the static
 * returnedFromSettings flag is shared by every screen and every instance.
 */
package gps;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.Toast;

import app.listeners.LocationCallback;

import com.live.streetview.map.R;

/**
 * Location permission, location (GPS) switch and one-fix helper of the parking, compass and
 * weather screens (also called LocationHelper / PermissionHelper by them).
 */
public class ParkingHelper {

    /**
     * handlePermissionResult checks for this code and ignores results that carry any other.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    /** Set when the user declined; the screen stops prompting until its next onCreate. */
    public static boolean returnedFromSettings;

    private final Activity activity;

    public ParkingHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean hasPermission() {
        // Coarse access alone is enough, so a user who granted only approximate location passes.
        return granted(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static boolean granted(Context context, String permission) {
        // Checks this process's own pid and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void launchRequest(Activity activity) {
        // Activity.requestPermissions needs API 23. The answer arrives in the activity's
        // onRequestPermissionsResult.
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    public static void requestPermission(Activity activity) { launchRequest(activity); }

    public boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-only location counts as off.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isLocationEnabled() { return isGpsEnabled(); }

    /** Asks to turn location on: Settings opens the system page, Cancel counts as a cancelled result. */
    public void checkLocationSettings(Activity host) {
        new AlertDialog.Builder(host)
                .setMessage(host.getString(R.string.lbl_gps_setting))
                .setCancelable(false)
                .setPositiveButton(host.getString(R.string.lbl_setting), (dialog, which) ->
                        host.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(host.getString(R.string.lbl_cancel), (dialog, which) -> {
                    returnedFromSettings = true;
                    dialog.cancel();
                })
                .show();
    }

    public void promptEnableLocation(Activity host) { checkLocationSettings(host); }

    public void showEnableGpsDialog(Activity host) { checkLocationSettings(host); }

    /** A denial is told to the user and stops re-asking (onResume would ask again at once). */
    public void handlePermissionResult(Activity host, int requestCode, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // An empty result array is treated as a denial. The live hasPermission check is used
        // instead of grantResults, so granting only coarse access counts as success.
        if (grantResults.length == 0 || !hasPermission()) {
            returnedFromSettings = true;
            Toast.makeText(host, host.getString(R.string.location_permission_needed), Toast.LENGTH_LONG).show();
        }
    }

    public void onPermissionResult(Activity host, int requestCode, int[] grantResults) {
        handlePermissionResult(host, requestCode, grantResults);
    }

    /**
     * Hands one location to the callback: the last known fix, or else the next one; always later on
     * the main thread, so a map requested in onCreate is ready first.
     */
    public void runWhenReady(LocationCallback callback) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Uses GPS when it is enabled and otherwise the network provider, which is not checked for
        // being enabled.
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Needs location permission, since these calls throw SecurityException without it. Any
        // non-null last fix is used, whatever its age.
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) {
            // The fix is posted even though it is already at hand, so the callback never runs
            // inside this call.
            new Handler(Looper.getMainLooper()).post(() -> callback.onLocationChanged(last));
            return;
        }
        // A time and distance of zero ask for the first fix as soon as any arrives. Updates come
        // on the main looper, so the callback runs on the UI thread on both paths.
        manager.requestLocationUpdates(provider, 0L, 0f, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Updates are removed before the callback runs, so no further fix is delivered to
                // it.
                manager.removeUpdates(this);
                callback.onLocationChanged(location);
            }

            // These three do nothing here. They are needed on older platform levels, where
            // LocationListener had no default methods.
            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String p) {
            }

            @Override
            public void onProviderDisabled(String p) {
            }
        }, Looper.getMainLooper());
    }

    public void requestCurrentLocation(LocationCallback callback) { runWhenReady(callback); }

    public void requestLocation(LocationCallback callback) { runWhenReady(callback); }
}
