/*
 * Tests the three parking screens. The menu starts a parking search in the maps app or opens the
 * save and find screens. The save screen takes one GPS fix and writes the spot into the
 * MyParkingPref preferences, and the find screen reads it back and draws both positions with a
 * path between them. Those preferences are the state the screens share, so each test clears them
 * and seeds only the keys it needs. AsyncTasks run inline, the geocoder is given one answer at
 * 40.0, -74.0, and GPS starts on. Fixes come from a last known GPS location set before a screen is
 * built.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.InterstitialManager;

import com.google.android.gms.maps.MapEngine;
import com.google.android.gms.maps.model.LatLng;
import com.live.streetview.map.parking.Activity_Parking_Find;
import com.live.streetview.map.parking.Activity_Parking_Save;
import com.live.streetview.map.parking.Activity_Parking_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import adsdk.AdNetwork;
import gps.ParkingHelper;

/** Car parking: the menu, saving the spot and finding the car. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class ParkingTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void reset() {
        AdNetwork.fill = false;
        InterstitialManager.openCount = 0;
        InterstitialManager.interstitialAd = null;
        // InlineExecutorService runs each submitted AsyncTask job on the calling thread, so
        // background work completes before the call that triggered it returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("MyParkingPref", 0);
        // commit() writes synchronously, so the cleared state is in place before any screen reads
        // it.
        prefs.edit().clear().commit();
        TestGeocoder.answer("1 Main St", 40.0, -74.0);
        gps(true);
    }

    /**
     * Switches only the GPS provider; tests also call it after a screen is open, to change what
     * later clicks see.
     */
    private void gps(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * Grants fine permission and stores the fix as GPS's last known location. Screens read it when
     * they are built, so call this before open().
     */
    private void fixAt(double lat, double lng) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Builds, creates and resumes the activity, then drains the main looper so posted startup work
     * has run before any assertion.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens the map type dialog from map_icon, picks one row, and checks that the dialog closed
     * and that the engine switched to the expected type number. For example, satellite_type_layout
     * gives 2 and hybrid_type_layout gives 4.
     */
    private static void pickMapType(Activity activity, int viewId, int expectedType, MapEngine map) {
        activity.findViewById(R.id.map_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(viewId).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(expectedType, map.mapType);
    }

    @Test
    public void menuFindsParkingOpensSaveAndFindAndBackShowsTheExitAd() {
        AdNetwork.fill = true;
        Activity_Parking_Screen screen = open(Activity_Parking_Screen.class);
        screen.findViewById(R.id.find_car_layout).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        // Finding parking hands off to the maps app as a geo query for "parking" instead of
        // opening a screen in the app.
        assertEquals("geo:0,0?q=parking", search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());

        screen.findViewById(R.id.park_car_layout).performClick();
        assertEquals(Activity_Parking_Save.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.view_saved_layout).performClick();
        // With no p_parked flag, the view-saved row only shows a toast; once the flag alone is set
        // to true, the same click opens the find screen.
        assertEquals(app.getString(R.string.no_parking_saved), ShadowToast.getTextOfLatestToast());
        prefs.edit().putBoolean("p_parked", true).commit();
        screen.findViewById(R.id.view_saved_layout).performClick();
        assertEquals(Activity_Parking_Find.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // With fill on, the menu screen holds an interstitial after startup; Back then shows the
        // ad progress dialog, and the screen keeps running instead of finishing.
        assertNotNull(InterstitialManager.interstitialAd);
        screen.onBackPressed();
        assertTrue(screen.adProgressDialog.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void menuWithGpsOffAsksToTurnItOnAndToastsWithoutMaps() {
        prefs.edit().putBoolean("p_parked", true).commit();
        Activity_Parking_Screen screen = open(Activity_Parking_Screen.class);
        // GPS is switched off only after the screen is open, so the dialog below comes from a
        // check made at click time.
        gps(false);
        screen.findViewById(R.id.find_car_layout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The GPS prompt uses the exit_app string as its message; its positive button opens the
        // location settings.
        assertEquals(app.getString(R.string.exit_app), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        // With GPS still off and a saved spot recorded, view-saved shows a second dialog; its
        // negative button dismisses it without starting anything.
        screen.findViewById(R.id.view_saved_layout).performClick();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, second);
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        gps(true);
        // GPS is on again, but activity checking leaves the maps intent unresolvable, so find-car
        // falls back to the maps_not_installed toast.
        shadowOf(app).checkActivities(true);
        screen.findViewById(R.id.find_car_layout).performClick();
        assertEquals(app.getString(R.string.maps_not_installed), ShadowToast.getTextOfLatestToast());

        // The action bar's home item finishes the screen.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saveTakesOneFixAndStoresTheSpot() {
        // The fix and the geocoder answer share 40.0, -74.0, and the address shown is that answer
        // with a full stop appended: "1 Main St" becomes "1 Main St.".
        fixAt(40.0, -74.0);
        Activity_Parking_Save save = open(Activity_Parking_Save.class);
        assertEquals("1 Main St.", save.addressText.getText().toString());
        // One fix gives one marker, and the camera is set on it at zoom 16.
        MapEngine map = save.googleMap.engine();
        assertEquals(1, map.markers.size());
        assertEquals(40.0, map.markers.get(0).X.latitude, 0);
        assertEquals(16.0f, map.camera.zoom, 0);
        assertEquals(-74.0, map.camera.target.longitude, 0);
        pickMapType(save, R.id.satellite_type_layout, 2, map);

        ((EditText) save.findViewById(R.id.edt_parking_name)).setText("Level 2");
        ((EditText) save.findViewById(R.id.edt_parking_note)).setText("Blue car");
        // Saving writes every field as a string. The coordinates are stored as their decimal text
        // ("40.0" and "-74.0", longitude under p_lang), along with the shown address and both
        // typed texts. p_time must parse with Long.valueOf, which throws if the text is missing or
        // not numeric.
        save.saveButton.performClick();
        assertTrue(prefs.getBoolean("p_parked", false));
        assertEquals("40.0", prefs.getString("p_lat", null));
        assertEquals("-74.0", prefs.getString("p_lang", null));
        assertEquals("1 Main St.", prefs.getString("p_address", null));
        assertEquals("Level 2", prefs.getString("p_name", null));
        assertEquals("Blue car", prefs.getString("p_note", null));
        assertNotNull(Long.valueOf(prefs.getString("p_time", null)));
        assertEquals(app.getString(R.string.alert_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAsksPermissionThenGpsAndACancelStopsAsking() {
        ActivityController<Activity_Parking_Save> controller = Robolectric.buildActivity(Activity_Parking_Save.class).setup();
        Activity_Parking_Save save = controller.get();
        // Set-up without permission requests it with ParkingHelper.PERMISSION_REQUEST_CODE.
        assertEquals(ParkingHelper.PERMISSION_REQUEST_CODE, shadowOf(save).getLastRequestedPermission().requestCode);

        fixAt(40.0, -74.0);
        gps(false);
        // With permission now granted and GPS off, a pause and resume is enough to bring up the
        // lbl_gps_setting prompt.
        controller.pause().resume();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.lbl_gps_setting), shadowOf(prompt).getMessage().toString());
        prompt.dismiss();

        // Delivering RESULT_CANCELED for request code 2 stops the prompting: the next resume shows
        // no new dialog and adds no marker.
        save.onActivityResult(2, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, save.googleMap.engine().markers.size());
    }

    @Test
    public void findShowsSavedSpotPathAndActions() {
        // The spot is seeded directly, in the same string form the save screen writes, with p_lat
        // and p_lang holding the car. The fix places the user at the same latitude, 0.0247° of
        // longitude to the west.
        prefs.edit().putBoolean("p_parked", true).putString("p_lat", "48.1374").putString("p_lang", "11.5755")
                .putString("p_address", "1 Main St.").putString("p_name", "Level 2").putString("p_note", "Blue car")
                .putString("p_time", String.valueOf(System.currentTimeMillis())).commit();
        fixAt(48.1374, 11.5508);
        Activity_Parking_Find find = open(Activity_Parking_Find.class);
        // Note and name are shown with the prefixes "Note: " and "Name: "; the saved time only has
        // to produce some text.
        assertEquals("1 Main St.", find.addressText.getText().toString());
        assertEquals("Note: Blue car", find.noteText.getText().toString());
        assertEquals("Name: Level 2", find.parkingNameText.getText().toString());
        assertTrue(find.savedTimeText.getText().length() > 0);
        MapEngine map = find.googleMap.engine();
        // Markers are ordered user first and car second, and the camera target is their midpoint:
        // (11.5508 + 11.5755) / 2 = 11.56315.
        assertEquals(2, map.markers.size());
        assertEquals(11.5508, map.markers.get(0).X.longitude, 0);
        assertEquals(11.5755, map.markers.get(1).X.longitude, 0);
        assertNotNull(map.markers.get(0).d0);
        assertNotNull(map.markers.get(1).d0);
        assertEquals(11.56315, map.camera.target.longitude, 1e-9);
        // The user stands west of the car: the path takes the short way round, from the car to
        // the user.
        List<LatLng> path = map.polylines.get(0).X;
        // At 48.1374° a gap of 0.0247° in longitude is about 1.83 km, so the 2000 m bound leaves
        // little slack beyond the direct span. The 50 m check pins the last of the 100 points to
        // the user.
        assertEquals(100, path.size());
        float[] metres = new float[1];
        for (LatLng point : path) {
            Location.distanceBetween(48.1374, 11.5755, point.latitude, point.longitude, metres);
            assertTrue(metres[0] < 2000);
        }
        Location.distanceBetween(48.1374, 11.5508, path.get(99).latitude, path.get(99).longitude, metres);
        assertTrue(metres[0] < 50);

        // The first option opens directions from the user's fix (saddr) to the car (daddr).
        find.findViewById(R.id.one_layout).performClick();
        assertEquals("http://maps.google.com/maps?saddr=48.1374,11.5508&daddr=48.1374,11.5755",
                shadowOf(find).getNextStartedActivity().getDataString());
        pickMapType(find, R.id.hybrid_type_layout, 4, map);
        // Sharing from the menu sends a plain ACTION_SEND with a loc: link to the car's
        // coordinates only.
        find.onOptionsItemSelected(new RoboMenuItem(R.id.action_share_parking));
        Intent share = shadowOf(find).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("My car is parked here: http://maps.google.com/maps?q=loc:48.1374,11.5755", share.getStringExtra(Intent.EXTRA_TEXT));

        // Confirming removal clears p_parked and finishes the screen; idling first lets the
        // dialog's click handling run.
        find.findViewById(R.id.two_layout).performClick();
        AlertDialog remove = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.dialog_remove_parking_title), shadowOf(remove).getTitle().toString());
        remove.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("p_parked", false));
        assertTrue(find.isFinishing());
    }

    @Test
    public void findWithoutSavedSpotShowsOnlyWhereYouAre() {
        // Nothing is seeded, so only the user's own marker appears, at zoom 16, the address goes
        // to place_name, and the first option row stays hidden.
        fixAt(40.01, -74.01);
        Activity_Parking_Find find = open(Activity_Parking_Find.class);
        assertEquals("1 Main St.", ((TextView) find.findViewById(R.id.place_name)).getText().toString());
        MapEngine map = find.googleMap.engine();
        assertEquals(1, map.markers.size());
        assertEquals(-74.01, map.markers.get(0).X.longitude, 0);
        assertEquals(16.0f, map.camera.zoom, 0);
        assertFalse(find.optionOneLayout.isShown());
    }
}
