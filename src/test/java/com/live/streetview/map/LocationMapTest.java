/*
 * Tests the current-location map reached from MainActivity's drawer: permission requests and the
 * rationale snackbar, the dialog shown when no location provider is on, and what a fix does to the
 * map engine, the status text and the control buttons. Every test starts with both providers off,
 * AsyncTasks run inline, and the geocoder answers with one address at the same coordinates that
 * fix() reports. Each test grants permission or enables providers as needed before open(), which
 * builds the activity and switches to the fragment. Map state is read from the engine behind the
 * fragment's googleMap.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.InterstitialManager;
import app.listeners.LocationMapFragment;

import com.google.android.gms.maps.MapEngine;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import adsdk.AdNetwork;

/** The drawer's "current location" map (LocationMapFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class LocationMapTest {
    /**
     * JUnit builds a new test instance for each test, so this field picks up the application
     * object of the test that is running.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowLocationManager locations;
    private MainActivity activity;

    @Before
    public void reset() {
        AdNetwork.fill = false;
        InterstitialManager.openCount = 0;
        InterstitialManager.interstitialAd = null;
        // Runnable::run executes each AsyncTask job directly on the thread that submits it, so
        // background work finishes before the call that started it returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestGeocoder.answer("Times Square, New York", 40.758, -73.9855);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Both providers start disabled, so a test must enable one explicitly; otherwise opening
        // the map leads to the GPS dialog checked in noProviderShowsGpsDialog.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly,
     * checking the view itself before its children; it returns null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the home, then "current location" from the drawer. */
    private LocationMapFragment open() {
        // The drawer row is clicked through the window's view tree without opening the drawer, and
        // the looper is then idled so posted work has run before the fragment is read back. Each
        // call replaces the activity field, so a second open() in one test works on a new
        // activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        withText(activity.getWindow().getDecorView(), activity.getString(R.string.nav_current_location)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (LocationMapFragment) activity.contentFragment;
    }

    private static Location fix(String provider) {
        Location location = new Location(provider);
        // These coordinates equal the geocoder answer set in reset, so a fix and its looked-up
        // address describe the same spot.
        location.setLatitude(40.758);
        location.setLongitude(-73.9855);
        return location;
    }

    @Test
    public void fixIsMarkedZoomedAndDescribed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        LocationMapFragment fragment = open();
        MapEngine map = fragment.googleMap.engine();
        // With fine permission granted and a provider on, the fragment turns on my-location and
        // the layer flag before any fix arrives.
        assertTrue(map.myLocationEnabled);
        assertTrue(map.layerEnabled);

        // simulateLocation delivers the fix to the registered listeners; idling afterwards lets
        // any posted updates run before the map is checked.
        locations.simulateLocation(fix(LocationManager.NETWORK_PROVIDER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, map.markers.size());
        assertEquals(40.758, map.markers.get(0).X.X, 1e-9);
        assertEquals(40.758, map.camera.target.X, 1e-9);
        assertEquals(16f, map.camera.zoom, 0f);
        // The status text is the geocoder's address with a full stop appended: "Times Square, New
        // York" becomes "Times Square, New York.".
        assertEquals("Times Square, New York.", fragment.statusText.getText().toString());
        assertEquals(View.VISIBLE, fragment.controlsLayout.getVisibility());
    }

    @Test
    public void withoutPermissionItIsAskedDirectlyOrAfterTheSnackbar() {
        open();
        // Without a granted permission or a rationale flag, opening the map requests the coarse
        // location permission straight away.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Once the system reports that a rationale should be shown for fine location, the map
        // keeps my-location off and shows a snackbar whose action makes the same coarse request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        LocationMapFragment fragment = open();
        assertFalse(fragment.googleMap.engine().myLocationEnabled);
        // The snackbar is found by its message text; the parent of that text is the
        // SnackbarContentLayout whose action view is clicked next.
        View snackbar = withText(activity.findViewById(android.R.id.content), activity.getString(R.string.location_snackbar));
        assertNotNull(snackbar);
        ((SnackbarContentLayout) snackbar.getParent()).getActionView().performClick();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void noProviderShowsGpsDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        open();
        // Permission is granted, but reset left both providers off, so the fragment shows the GPS
        // dialog instead of waiting for a fix.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.gps_not_found_message), shadowOf(dialog).getMessage().toString());
        // The positive button leads to the system location settings; idling runs any click
        // handling posted to the looper before the started intent is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A second open() builds a new activity and dialog; its negative button only dismisses it.
        open();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void gpsFixWithoutNetworkThenControlsToggleLayerCopyShareDirectAndPickMapType() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only GPS is enabled, and it already holds a last known location, so the marker and the
        // address appear at open() without any simulated update.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER));
        LocationMapFragment fragment = open();
        MapEngine map = fragment.googleMap.engine();
        assertEquals(1, map.markers.size());
        assertEquals("Times Square, New York.", fragment.statusText.getText().toString());

        // btnBack toggles the map's layer flag: the first click turns it off with the
        // dont_set_current_location toast, and the second turns it back on with
        // set_current_location.
        fragment.rootView.findViewById(R.id.btnBack).performClick();
        assertFalse(map.layerEnabled);
        assertEquals(activity.getString(R.string.dont_set_current_location), ShadowToast.getTextOfLatestToast());
        fragment.rootView.findViewById(R.id.btnBack).performClick();
        assertTrue(map.layerEnabled);
        assertEquals(activity.getString(R.string.set_current_location), ShadowToast.getTextOfLatestToast());

        // Copy puts the same address text that the status line shows onto the primary clip.
        fragment.copyAddressButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Times Square, New York.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        fragment.shareButton.performClick();
        // Share starts a wrapping intent whose EXTRA_INTENT carries the message, with the fix
        // given as a saddr link.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("My location: http://maps.google.com/maps?saddr=40.758,-73.9855", share.getStringExtra(Intent.EXTRA_TEXT));

        // Directions target the Google Maps package. Only the start of the link is checked, so
        // anything after the saddr pair may vary.
        fragment.directionsButton.performClick();
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());
        assertTrue(directions.getDataString().startsWith("http://maps.google.com/maps?saddr=40.758,-73.9855"));

        // Rows and their labels are paired by index, and row i selects map type i + 1. The label
        // highlighted when the sheet opens is texts[mapType - 1], so the type must stay between 1
        // and 4; for example, after the satellite row the type is 2 and the next sheet highlights
        // satellite_text.
        int[] rows = {R.id.normal_layout, R.id.satellite_layout, R.id.terrain_layout, R.id.hybrid_layout};
        int[] texts = {R.id.normal_text, R.id.satellite_text, R.id.terrain_text, R.id.hybrid_text};
        for (int i = 0; i < 4; i++) {
            fragment.mapTypeButton.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            int selected = activity.getColor(R.color.map_type_selected);
            assertEquals(selected, ((ColorDrawable) sheet.findViewById(texts[map.mapType - 1]).getBackground()).getColor());
            sheet.findViewById(rows[i]).performClick();
            assertEquals(i + 1, map.mapType);
            // Each pick dismisses the sheet, and the next pass reopens it through mapTypeButton.
            assertFalse(sheet.isShowing());
        }
    }
}
