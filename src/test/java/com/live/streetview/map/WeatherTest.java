/*
 * Robolectric tests for the weather screen against a local WeatherServer started for each test on
 * a free port. Its URL is stored in default preferences under weather_server_url. Positions come
 * from the shadow LocationManager's last GPS fix. The screen writes the latitude to the "config"
 * preferences and starts CurrentWeatherService. Robolectric only records that start, so
 * runStartedService builds the service, calls onHandleIntent directly and idles the main looper to
 * deliver the answer. The tests cover showing and storing weather, city search, refresh online and
 * offline, failures that keep old values, permission and GPS prompts, and leaving the screen.
 */
package com.live.streetview.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;

import app.ads.InterstitialManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.live.streetview.map.weather.CurrentWeatherService;
import com.live.streetview.map.weather.MainActivity_Weather;
import com.live.streetview.map.weather.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import broadcast.ReceiverRegistry;
import weatherserver.WeatherServer;

/** The weather screen against the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private Application app;
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the server choose a free port. port() then reads back the one in use.
        server = WeatherServer.start(0, Paths.get(WeatherServer.DEFAULT_DATA));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("weather_server_url", "http://127.0.0.1:" + server.port() + "/").commit();
        // The registry is shared per application. Clearing receivers and actions keeps
        // registrations from earlier tests from receiving this test's broadcasts.
        ReceiverRegistry.getInstance(app).receivers.clear();
        ReceiverRegistry.getInstance(app).actions.clear();
        // Resets static ad state, so with no held interstitial the screen can leave at once in
        // backAndUpLeaveAtOnceWithoutHeldAd.
        InterstitialManager.openCount = 0;
        InterstitialManager.interstitialAd = null;
    }

    @After
    public void tearDown() {
        // Stops the server after every test. failedFetchShowsErrorAndKeepsValues also stops it
        // mid-test to simulate an unreachable server.
        server.stop();
    }

    private void locationAt(double lat, double lng) {
        // Grants fine location and enables GPS each time, so a later call can move the fix, as the
        // Berlin refresh does.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private MainActivity_Weather open() {
        MainActivity_Weather activity = Robolectric.buildActivity(MainActivity_Weather.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the service the screen started (Robolectric only records it) and delivers its answer. */
    private void runStartedService() {
        // Takes the oldest recorded service start. Tests clear the record first where an earlier
        // start would otherwise be picked.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(CurrentWeatherService.class.getName(), started.getComponent().getClassName());
        // onHandleIntent runs synchronously on the test thread. The idle that follows delivers
        // whatever it posted or broadcast to the main looper.
        Robolectric.buildService(CurrentWeatherService.class, started).create().get().onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MenuItem item(MainActivity_Weather activity, int id) {
        // Reads items from the menu the activity keeps, so visibility reflects the screen's own
        // changes.
        return activity.menu.findItem(id);
    }

    @Test
    public void locationFixShowsWeatherOfNearestPlaceAndKeepsIt() {
        locationAt(51.50, -0.10);
        MainActivity_Weather activity = open();
        // The latitude 51.50 is stored as the string "51.5".
        assertEquals("51.5", app.getSharedPreferences("config", 0).getString("latitude", null));
        runStartedService();

        // The fetched answer names the nearest place, London, for the fix 51.50, -0.10.
        assertEquals("London", activity.locationText.getText().toString());
        assertEquals("11°C", activity.temperatureText.getText().toString());
        assertEquals("broken clouds", activity.descriptionText.getText().toString());
        assertEquals("\u2601", activity.weatherIconText.getText().toString());
        assertEquals("Pressure: 1012.0 hPa", activity.pressureText.getText().toString());
        assertEquals("Humidity: 81%", activity.humidityText.getText().toString());
        assertEquals("Wind: 4.6 m/s", activity.windText.getText().toString());
        assertEquals("Clouds: 75%", activity.cloudsText.getText().toString());
        assertTrue(activity.sunriseText.getText().toString().matches("\\d+:\\d\\d.*"));
        assertTrue(activity.sunsetText.getText().toString().matches("\\d+:\\d\\d.*"));
        assertTrue(activity.updateTimeText.getText().toString().startsWith("Updated: "));
        assertTrue(item(activity, R.id.action_refresh).isVisible());

        // the next start shows the stored weather before any fetch
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity_Weather next = open();
        // The stored form shows the name with its country, "London, GB", unlike the freshly
        // fetched "London".
        assertEquals("London, GB", next.locationText.getText().toString());
        assertEquals("11°C", next.temperatureText.getText().toString());
        assertEquals("Humidity: 81%", next.humidityText.getText().toString());
    }

    @Test
    public void changeCityListsMatchesAndShowsPickedCity() throws InterruptedException {
        locationAt(51.50, -0.10);
        MainActivity_Weather activity = open();
        // Clears the service started for the initial fix, so runStartedService later picks up the
        // one caused by the city pick.
        shadowOf(app).clearStartedServices();
        activity.onOptionsItemSelected(item(activity, R.id.action_change_city));
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;

        SearchActivity searchActivity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        SearchView searchView = searchActivity.findViewById(R.id.search_view);
        // Typing "par" triggers the search. Results arrive off the main thread, so the loop polls
        // up to 100 times at 20 ms, about 2 seconds, until a row appears.
        searchView.mSearchSrcTextView.setText("par");
        RecyclerView results = searchActivity.findViewById(R.id.search_results);
        for (int i = 0; i < 100 && results.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.getChildCount());
        results.getChildAt(0).performClick();
        assertTrue(searchActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(searchActivity).getResultCode());

        // Hands the search result back to the screen. It first shows the picked "Paris, FR" and
        // then, after the fetch, "Paris".
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, null);
        assertEquals("Paris, FR", activity.locationText.getText().toString());
        runStartedService();
        assertEquals("Paris", activity.locationText.getText().toString());
        assertEquals("scattered clouds", activity.descriptionText.getText().toString());
        // The picked city's latitude, 48.8534, replaces the stored value.
        assertEquals("48.8534", app.getSharedPreferences("config", 0).getString("latitude", null));
    }

    @Test
    public void refreshOnlineFetchesAgainOfflineTellsUser() {
        locationAt(40.4, -3.7);
        MainActivity_Weather activity = open();
        runStartedService();
        assertEquals("Madrid", activity.locationText.getText().toString());

        activity.onOptionsItemSelected(item(activity, R.id.action_refresh));
        // The refresh item stays hidden while a fetch is in flight and reappears after the answer.
        assertFalse(item(activity, R.id.action_refresh).isVisible());
        runStartedService();
        assertTrue(item(activity, R.id.action_refresh).isVisible());

        // refresh location: a new fix is fetched
        locationAt(52.52, 13.40);
        activity.onOptionsItemSelected(item(activity, R.id.action_refresh_location));
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();
        assertEquals("Berlin", activity.locationText.getText().toString());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline. Refresh then starts
        // no service and shows "Update failed".
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.onOptionsItemSelected(item(activity, R.id.action_refresh));
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("Update failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedFetchShowsErrorAndKeepsValues() {
        locationAt(51.50, -0.10);
        ActivityController<MainActivity_Weather> controller = Robolectric.buildActivity(MainActivity_Weather.class).setup();
        MainActivity_Weather activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();
        // leaving the screen and coming back (as through the city search) keeps one receiver
        controller.pause().resume().pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices();
        ShadowToast.reset();
        // an error answer (bad coordinates)
        app.getSharedPreferences("config", 0).edit().putString("latitude", "north").commit();
        activity.onOptionsItemSelected(item(activity, R.id.action_refresh));
        runStartedService();
        assertEquals("Could not get the weather. Try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // server unreachable
        app.getSharedPreferences("config", 0).edit().putString("latitude", "48.85").commit();
        // With the server stopped, the fetch fails to connect. The earlier London values and the
        // refresh item must survive this.
        server.stop();
        ShadowToast.reset();
        activity.onOptionsItemSelected(item(activity, R.id.action_refresh));
        runStartedService();
        assertEquals("Could not get the weather. Try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals("London", activity.locationText.getText().toString());
        assertEquals("11°C", activity.temperatureText.getText().toString());
        assertTrue(item(activity, R.id.action_refresh).isVisible());
    }

    @Test
    public void asksForPermissionThenLocationAndCancelStopsPrompts() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Without permission and with GPS off, the screen asks for permission and starts no fetch.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity_Weather activity = open();
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With permission granted but GPS still off, the new screen shows the GPS dialog.
        ActivityController<MainActivity_Weather> controller = Robolectric.buildActivity(MainActivity_Weather.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
        // After the negative button, resuming must not prompt again, which the reset followed by a
        // null latest dialog proves.
        controller.pause().resume();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // a cancelled settings result (request code 2) does the same
        controller = Robolectric.buildActivity(MainActivity_Weather.class).setup();
        ShadowAlertDialog.reset();
        // A cancelled result for request code 2 stops the prompts the same way as the negative
        // button.
        controller.get().onActivityResult(2, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backAndUpLeaveAtOnceWithoutHeldAd() {
        MainActivity_Weather activity = open();
        // setUp left no held ad, so the back key finishes at once.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        MainActivity_Weather other = open();
        // The home item, as sent by the up arrow, also finishes at once.
        other.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(other.isFinishing());
    }
}
