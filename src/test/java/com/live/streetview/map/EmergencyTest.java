/*
 * Robolectric tests of the emergency screen, with the static ad state reset and TestGeocoder set
 * to answer for the test fix before each test. They cover the default numbers and the dial intent
 * of each button, editing the numbers in a dialog, and the location and permission panels with GPS
 * on or off. They also cover the share chooser, a permission grant that arrives while a slow
 * lookup is running, failed or empty lookups, and leaving through a held interstitial.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.ads.InterstitialManager;
import app.databinding.ActivityEmergencyBinding;

import com.live.streetview.map.emergency.EmergencyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adsdk.AdNetwork;

/** Emergency numbers (issue 10): defaults, dialling, sharing the location, the address panel, editing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class EmergencyTest {
    private ShadowLocationManager locations;

    @Before
    public void reset() {
        AdNetwork.fill = false;
        InterstitialManager.openCount = 0;
        InterstitialManager.interstitialAd = null;
        locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        // The answer matches the fix that withLocation installs, latitude 12.5 and longitude
        // 77.25.
        TestGeocoder.answer("1 Main St", 12.5, 77.25);
    }

    /**
     * Grants fine location and sets a last known GPS fix; gpsOn decides whether the provider
     * counts as enabled, which decides the panel the screen shows.
     */
    private void withLocation(boolean gpsOn) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(77.25);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Clicks a button and returns the data URI of the intent it started; asserting ACTION_DIAL
     * shows that the buttons open the dialler and do not place the call themselves.
     */
    private static String dialled(EmergencyActivity activity, View button) {
        button.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent.getData().toString();
    }

    @Test
    public void firstOpenStoresDefaultsOnceAndEachButtonDialsItsNumber() {
        EmergencyActivity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        ActivityEmergencyBinding b = activity.binding;
        // With no stored numbers, the screen shows 112, 100, 101 and 108.
        assertEquals("112", b.emergencyNumberText.getText().toString());
        assertEquals("100", b.policeNumberText.getText().toString());
        assertEquals("101", b.fireNumberText.getText().toString());
        assertEquals("108", b.ambulanceNumberText.getText().toString());
        assertEquals("tel:112", dialled(activity, activity.findViewById(R.id.sos_emergencyLayout)));
        assertEquals("tel:100", dialled(activity, activity.findViewById(R.id.sos_policeLayout)));
        assertEquals("tel:101", dialled(activity, activity.findViewById(R.id.sos_firebrigadeLayout)));
        assertEquals("tel:108", dialled(activity, activity.findViewById(R.id.sos_ambulanceLayout)));

        // Only the police key is changed, directly in the preferences. A new screen then shows 911
        // for police and the stored 112 for emergency, so the defaults are written once and never
        // overwrite numbers already stored.
        app.prefs.SharedPrefsUtils.put(activity.sharedPrefs.preferences, "AppPreferences_police_number", "911");
        EmergencyActivity again = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        assertEquals("911", again.binding.policeNumberText.getText().toString());
        assertEquals("112", again.binding.emergencyNumberText.getText().toString());
    }

    @Test
    public void editSavesTrimmedNonBlankNumbersAndTheEditedOneIsDialled() {
        EmergencyActivity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        // Clicking the tvLatLong view is what opens the edit dialog.
        activity.findViewById(R.id.tvLatLong).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText emergency = dialog.findViewById(R.id.edt_emergency);
        EditText police = dialog.findViewById(R.id.edt_police);
        // The dialog's fields start out holding the current numbers.
        assertEquals("112", emergency.getText().toString());
        assertEquals("108", ((EditText) dialog.findViewById(R.id.edt_ambulance)).getText().toString());
        // " 999 " is saved trimmed as "999"; the blank police entry is rejected, and "100" stays.
        emergency.setText(" 999 ");
        police.setText("  ");
        dialog.findViewById(R.id.btn_save_numbers).performClick();

        // Saving closes the dialog and updates the label and the dialled number at once, without
        // reopening the screen.
        assertFalse(dialog.isShowing());
        assertEquals("999", activity.binding.emergencyNumberText.getText().toString());
        assertEquals("100", activity.binding.policeNumberText.getText().toString());
        assertEquals("tel:999", dialled(activity, activity.findViewById(R.id.sos_emergencyLayout)));
    }

    @Test
    public void withGpsOnShowsAddressAndSharesStoredPosition() throws InterruptedException {
        withLocation(true);
        EmergencyActivity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        ActivityEmergencyBinding b = activity.binding;
        // With permission and GPS on, the location panel replaces the permission panel and the
        // looked-up address is shown.
        assertEquals(View.VISIBLE, b.locationLayout.getVisibility());
        assertEquals(View.GONE, b.permissionLayout.getVisibility());
        assertEquals("1 Main St", TestGeocoder.shown(b.addressText, "1 Main St"));

        // Share wraps a send intent in a chooser, and its text is a maps query built from the
        // stored 12.5 and 77.25.
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/maps?q=loc:12.5,77.25", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withGpsOffShowsPermissionPanelAndGpsDialogThenAddressAfterSettings() throws InterruptedException {
        // With GPS off, the permission panel shows and a dialog offers the location settings.
        withLocation(false);
        ActivityController<EmergencyActivity> controller = Robolectric.buildActivity(EmergencyActivity.class).setup();
        EmergencyActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.permissionLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.locationLayout.getVisibility());
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(gps.isShowing());
        // The positive button opens the location source settings and sets permissionPending, so
        // the next resume checks again.
        gps.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.permissionPending);

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS now enabled, the resume clears the pending flag, swaps in the location panel
        // and looks the address up.
        controller.pause().resume();
        assertFalse(activity.permissionPending);
        assertEquals(View.VISIBLE, activity.binding.locationLayout.getVisibility());
        assertEquals("1 Main St", TestGeocoder.shown(activity.binding.addressText, "1 Main St"));

        // Sharing while GPS is off again raises a new dialog instead of sharing.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        activity.findViewById(R.id.share).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != gps && again.isShowing());
    }

    @Test
    public void withoutPermissionAsksAndGrantContinues() throws InterruptedException {
        ActivityController<EmergencyActivity> controller = Robolectric.buildActivity(EmergencyActivity.class).setup();
        EmergencyActivity activity = controller.get();
        // Without permission, the screen asks with request code 1001, which the grant below
        // answers.
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);

        // the grant returns while the address is still being looked up
        withLocation(true);
        // With a 500 ms late answer the lookup is still unanswered when onRequestPermissionsResult
        // returns, so the screen does not wait for it; idling the main looper then lets the result
        // reach the view.
        TestGeocoder.lateMillis = 500;
        activity.onRequestPermissionsResult(1001, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(TestGeocoder.answered);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.locationLayout.getVisibility());
        assertEquals("1 Main St", TestGeocoder.shown(activity.binding.addressText, "1 Main St"));
    }

    @Test
    public void failedOrLinelessLookupShowsNoAddress() throws InterruptedException {
        withLocation(true);
        // A lookup error leaves the address text empty.
        TestGeocoder.error = "network";
        EmergencyActivity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        assertEquals("", TestGeocoder.shown(activity.binding.addressText, ""));

        TestGeocoder.error = null;
        // An address with no lines also gives an empty text.
        TestGeocoder.addresses = new ArrayList<>(List.of(new Address(Locale.US)));
        EmergencyActivity other = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        assertEquals("", TestGeocoder.shown(other.binding.addressText, ""));
    }

    @Test
    public void getLocationWithGpsTurnedOnShowsAddress() throws InterruptedException {
        // GPS is off, and the settings offer is declined.
        withLocation(false);
        EmergencyActivity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Once GPS is on, the get-location button alone shows the location panel and the address,
        // with no resume needed.
        activity.findViewById(R.id.btn_get_location).performClick();
        assertEquals(View.VISIBLE, activity.binding.locationLayout.getVisibility());
        assertEquals("1 Main St", TestGeocoder.shown(activity.binding.addressText, "1 Main St"));
    }

    @Test
    public void backWithHeldAdShowsItThenFinishes() {
        AdNetwork.fill = true;
        EmergencyActivity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back shows the screen's wait dialog, held here in the field progress.
        assertTrue(activity.progress.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Dialog ad = ShadowDialog.getLatestDialog();
        // After 1.5 simulated seconds, a dialog other than progress, the ad, is showing while the
        // screen stays open; dismissing it finishes the screen.
        assertTrue(ad != activity.progress && ad.isShowing());
        assertFalse(activity.isFinishing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
