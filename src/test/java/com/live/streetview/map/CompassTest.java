/*
 * Tests the compass screen under Robolectric with shadow sensors, a shadow location manager and
 * TestGeocoder. Sensor events turn into a heading text and a needle animation only while the
 * screen is resumed. A last known GPS fix fills in the coordinates and the address, a missing
 * permission or GPS leads to prompts, and back leaves through a held interstitial. Each test
 * resets the static ad state and registers both sensors before any screen is built.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;

import app.ads.InterstitialManager;

import com.live.streetview.map.compass.MainActivity_compass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

import adsdk.AdNetwork;

/** Compass (issue 8): heading from the sensors, the fix and its address, exit with ad. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class CompassTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ShadowSensorManager sensors;
    private LocationManager locationManager;

    @Before
    public void reset() {
        AdNetwork.fill = false;
        InterstitialManager.openCount = 0;
        InterstitialManager.interstitialAd = null;
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // Both sensors are added before the screen is created, so getDefaultSensor can return
        // them, both to the screen and to feed.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Sends one three-axis event to every listener of that sensor; the timestamp is fixed because
     * SensorHandler never reads it.
     */
    private void feed(int type, float x, float y, float z) {
        Sensor sensor = ((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[]{x, y, z}).setTimestamp(1L).build());
    }

    @Test
    public void sensorReadingsTurnNeedleAndShowHeadingWhileResumed() {
        ActivityController<MainActivity_compass> controller = Robolectric.buildActivity(MainActivity_compass.class).setup();
        MainActivity_compass compass = controller.get();
        // Device flat; north lies between its top and its left edge: atan2(10, 20) = 26.57 degrees.
        feed(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
        feed(Sensor.TYPE_MAGNETIC_FIELD, -10f, 20f, -40f);
        // bearing holds the azimuth already mapped into 0..360.
        assertEquals(26.57f, compass.bearing, 0.05f);
        // The text drops the fraction rather than rounding, so 26.57 shows as 26 with the point
        // NE.
        assertEquals("26° NE", compass.headingText.getText().toString());
        assertNotNull(compass.compassImage.getAnimation());

        controller.pause();
        // Pausing unregisters the handler.
        assertFalse(sensors.hasListener(compass.sensorHandler));
        controller.resume();
        // Only the magnetic reading changes; the accelerometer value from before the pause is
        // still held, so the device still counts as flat. Here x = 20 and y = -20 give atan2(-20,
        // -20) = -135 degrees, mapped to 225, which is SW. The new text proves that resume
        // registered the handler again.
        feed(Sensor.TYPE_MAGNETIC_FIELD, 20f, -20f, -40f);
        assertEquals("225° SW", compass.headingText.getText().toString());
    }

    @Test
    public void fixShowsCoordinatesAndAddress() {
        // Permission, an enabled GPS provider and a last known fix let the screen take the fix
        // without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The geocoder answers only for the fix's own coordinates.
        TestGeocoder.answer("Champ de Mars, Paris", 48.8584, 2.2945);

        MainActivity_compass compass = Robolectric.buildActivity(MainActivity_compass.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(48.8584, compass.currentLatLng.latitude, 1e-9);
        // Six decimals, with the dot separator that Locale.US gives.
        assertEquals("48.858400, 2.294500", compass.coordinatesText.getText().toString());
        // The screen shows the looked-up address with a period appended.
        assertEquals("Champ de Mars, Paris.", compass.addressText.getText().toString());
    }

    @Test
    public void asksPermissionThenLocationAndCancelStopsPromptsUntilNextCreate() {
        MainActivity_compass first = Robolectric.buildActivity(MainActivity_compass.class).setup().get();
        // Without permission, the first screen asks for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With permission granted but GPS off, the screen prompts to turn location on.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<MainActivity_compass> controller = Robolectric.buildActivity(MainActivity_compass.class).setup();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // The prompt is cancelled; pausing and resuming the same screen then shows no new prompt,
        // since the latest dialog is still the cancelled one.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());

        Robolectric.buildActivity(MainActivity_compass.class).setup();
        // A newly created screen prompts again, so a cancel holds only for the screen that
        // received it.
        assertTrue(prompt != ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backLeavesThroughHeldAd() {
        AdNetwork.fill = true;
        MainActivity_compass compass = Robolectric.buildActivity(MainActivity_compass.class).setup().get();
        // Idling lets the interstitial load finish before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        compass.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back first shows the wait dialog.
        assertTrue(compass.progressDialog.isShowing());
        // After 1.5 simulated seconds the wait dialog is gone and the ad is showing, while the
        // screen is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertFalse(compass.progressDialog.isShowing());
        assertFalse(compass.isFinishing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the ad clears the held interstitial and finishes the screen.
        assertNull(InterstitialManager.interstitialAd);
        assertTrue(compass.isFinishing());
    }
}
