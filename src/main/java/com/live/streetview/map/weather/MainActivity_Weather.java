/*
 * Shows current weather from values stored in the "weather_pref" preferences and asks
 * CurrentWeatherService for fresh data when a network is connected. onCreate binds the views and
 * creates the receiver dispatcher, banner and location helpers. onResume fills the views from
 * preferences and registers the dispatcher in ReceiverRegistry for the service's update action;
 * onDestroy removes that registration. Location work goes through checkLocationAndLoad, which
 * moves from permission to GPS to a location request. Static flags on ParkingHelper and
 * cityQueryFlag decide whether a resume starts a lookup. Back and home both leave through
 * showAdThenExit.
 */
package com.live.streetview.map.weather;

import app.ads.InterstitialManager;
import app.receiver.ReceiverDispatcher;

import com.live.streetview.map.R;

import data.SunTimes;

import location.LocationRequestCallback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.hooks.GlobalLayoutDispatcher;

import broadcast.ReceiverRecord;
import broadcast.ReceiverRegistry;

import callbacks.ResultCallback;

import tasks.DelayedAction;

import gps.ParkingHelper;

import util.WeatherUtils;

import geo.LocationHelper;

public class MainActivity_Weather extends AppCompatActivity implements ResultCallback {

    /**
     * temperatureUnit is reset on every onResume from the "temperature_pref_key" preference;
     * humidityUnit and pressureUnit are set once in onCreate from string resources.
     */
    public String temperatureUnit, humidityUnit, pressureUnit;

    /**
     * Null until onCreateOptionsMenu runs, which is why setRefreshItemVisible checks it before
     * use.
     */
    public Menu menu;

    public TextView windText, locationText, weatherIconText, temperatureText, descriptionText,
            pressureText, humidityText, cloudsText, updateTimeText, sunriseText, sunsetText;

    /**
     * This same instance is the key of the registration made in onResume, so onDestroy must pass
     * this object for the removal to find it.
     */
    public ReceiverDispatcher weatherReceiver;

    public LocationHelper locationHelper;

    public SharedPreferences prefs;
    public Boolean flagCached;
    /**
     * Set when the city search is opened; once true, resumes of this instance skip
     * checkLocationAndLoad, and nothing in this class clears it.
     */
    public boolean cityQueryFlag = false;
    public ParkingHelper mPermissionHelper;

    public AdManagerAdView adView;
    public FrameLayout adContainer;
    /**
     * Both statics are replaced on each onCreate, so every activity instance shares the objects
     * made by the newest one.
     */
    public static AdHelper adHelper;
    public static CurrentWeather currentWeather;
    public boolean bannerLoaded = false;
    /**
     * Created only on the interstitial branch of showAdThenExit and kept in a field so it outlives
     * that call.
     */
    public ProgressDialog adProgressDialog;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call for SearchActivity in
        // onOptionsItemSelected.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The location label is re-read on success even when no refresh can start.
                locationText.setText(WeatherUtils.getLocationName(this));

                ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                // A refresh starts only with a connected network; otherwise the views keep the old
                // stored values.
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    Intent currentWeatherServiceIntent = new Intent(this, CurrentWeatherService.class);
                    startService(currentWeatherServiceIntent);
                }
            }
        }
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled result for request 2 sets the static flag, and onResume then skips
                // checkLocationAndLoad so the location prompt does not reopen right away.
                ParkingHelper.returnedFromSettings = true;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // Cleared on create so a new activity checks location on its first resume.
        ParkingHelper.returnedFromSettings = false;
        mPermissionHelper = new ParkingHelper(this);

        // Every nested part is allocated before the object is published in the static field, so
        // code reading currentWeather gets non-null parts.
        CurrentWeather settings = new CurrentWeather();
        settings.temperature = new Measurement();
        settings.wind = new Measurement();
        settings.condition = new Condition();
        settings.atmosphere = new Atmosphere();
        settings.clouds = new Clouds();
        settings.sun = new SunTimes();

        currentWeather = settings;
        adHelper = new AdHelper();

        getString(R.string.weather_unit_kph);
        getString(R.string.weather_unit_ms);
        getString(R.string.weather_unit_kmh);
        getString(R.string.weather_unit_mph);

        humidityUnit = getString(R.string.wi_humidity);
        pressureUnit = getString(R.string.hPa);
        getString(R.string.weather_percent);
        getString(R.string.weather_hpa);

        //set typeface to weather font
        Typeface weatherFont = Typeface.createFromAsset(getAssets(), "fonts/weathericons-regular-webfont.ttf");

        //bind views
        locationText = (TextView) findViewById(R.id.location);
        weatherIconText = (TextView) findViewById(R.id.weather_icon);
        temperatureText = (TextView) findViewById(R.id.temperature);
        descriptionText = (TextView) findViewById(R.id.description);
        pressureText = (TextView) findViewById(R.id.pressure);
        humidityText = (TextView) findViewById(R.id.humidity);
        windText = (TextView) findViewById(R.id.wind);
        cloudsText = (TextView) findViewById(R.id.clouds);
        updateTimeText = (TextView) findViewById(R.id.update_time);
        sunriseText = (TextView) findViewById(R.id.sunrise);
        sunsetText = (TextView) findViewById(R.id.sunset);

        //set weather font for weatherIconText
        weatherIconText.setTypeface(weatherFont);

        // Made once per activity; onResume registers this object and onDestroy unregisters it.
        weatherReceiver = new ReceiverDispatcher(7, this);
        locationHelper = new LocationHelper(this, false);

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        prefs = getSharedPreferences("weather_pref", Context.MODE_PRIVATE);
        SharedPreferences settingsPref = getSharedPreferences("config", Context.MODE_PRIVATE);

        locationText.setText(WeatherUtils.getLocationName(this));

        Resources res = getResources();
        String actBarTitle = res.getString(R.string.app_name);
        setTitle(actBarTitle);

        adContainer = (FrameLayout) findViewById(R.id.adView_frag_main);
        adView = new AdManagerAdView(this);

        adContainer.addView(adView);
        // The layout listener is attached to the banner's container and gets this activity.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(7, this));

        // After countOpen, an interstitial is loaded only when openCount is odd and none is held:
        // with openCount 3 and interstitialAd null one loads, with 4 nothing does.
        InterstitialManager.countOpen();
        if (InterstitialManager.openCount % 2 != 0 && InterstitialManager.interstitialAd == null) {
            InterstitialManager interstitialManager = new InterstitialManager(this);
            interstitialManager.screen = this;
            interstitialManager.loadAd();
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Kept so setRefreshItemVisible can find the refresh item later.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Releases the banner's resources along with the activity.
            adView.destroy();
        }
        // unregister the weather receiver and drop its records from every action it listened to
        ReceiverRegistry registry = ReceiverRegistry.getInstance(this);
        ReceiverDispatcher dispatcher = weatherReceiver;
        synchronized (registry.receivers) {
            // remove returns null when the dispatcher was never registered, for example if the
            // activity is destroyed before any onResume, and then nothing else runs.
            ArrayList records = (ArrayList) registry.receivers.remove(dispatcher);
            if (records != null) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    ReceiverRecord record = (ReceiverRecord) records.get(i);
                    // Records are flagged dead as well as removed, so a holder of a record can
                    // tell it no longer applies.
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList actionRecords = (ArrayList) registry.actions.get(action);
                        if (actionRecords != null) {
                            // Walking backward keeps remove(k) from shifting entries that are not
                            // yet visited.
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                ReceiverRecord actionRecord = (ReceiverRecord) actionRecords.get(k);
                                if (actionRecord.receiver == dispatcher) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // An action left with no records is dropped, so the actions map holds
                            // no empty lists.
                            if (actionRecords.size() <= 0) {
                                registry.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as handled, so the default back handling never runs. Back only
        // leaves through showAdThenExit; other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAdThenExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Home takes the same exit path as the back key.
            case android.R.id.home:
                showAdThenExit();
                return true;
            case R.id.action_change_city:
                // Set before launching so the resume that follows the search skips the location
                // lookup.
                cityQueryFlag = true;
                Intent i = new Intent(this, SearchActivity.class);
                startActivityForResult(i, 1);
                return true;
            case R.id.action_refresh:
                ConnectivityManager cm = (ConnectivityManager) locationHelper.context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    Intent currentWeatherServiceIntent = new Intent(this, CurrentWeatherService.class);
                    startService(currentWeatherServiceIntent);
                    // The argument means loading, so true hides the refresh item while the service
                    // runs, and false shows it again after a failed attempt.
                    setRefreshItemVisible(true);
                } else {
                    Toast.makeText(this, R.string.update_failed, Toast.LENGTH_SHORT).show();
                    setRefreshItemVisible(false);
                }
                return true;
            case R.id.action_refresh_location:
                checkLocationAndLoad();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                                 final int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results are handed to the helper, which follows up on the request made in
        // checkLocationAndLoad.
        mPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String temperatureUnit = settings.getString("temperature_pref_key", "metric");
        // "metric" is the default; any other stored value selects Fahrenheit.
        this.temperatureUnit = temperatureUnit.equals("metric") ? getString(R.string.wi_celsius)
                : getString(R.string.wi_fahrenheit);

        SharedPreferences settingsPref = getSharedPreferences("config", Context.MODE_PRIVATE);
        // A missing "last_update" gives 0, the epoch instant, which is still formatted and shown
        // as a time of day.
        long lastUpdateDt = settingsPref.getLong("last_update", 0);
        java.util.Date date = new java.util.Date(lastUpdateDt);
        String dateString = android.text.format.DateFormat.getTimeFormat(this).format(date);
        String description = prefs.getString("description", "clear sky");
        int humidity = prefs.getInt("humidity", 0);
        float pressure = prefs.getFloat("pressure", 0);
        float windSpeed = prefs.getFloat("wind_speed", 0);
        int clouds = prefs.getInt("clouds", 0);
        String icon = prefs.getString("icon", "01d");
        float temperature = prefs.getFloat("temperature", 0);

        // -1 marks a missing sunrise or sunset and is passed to formatSunTime unchanged.
        long sunriseDt = prefs.getLong("sunrise", -1);
        long sunsetDt = prefs.getLong("sunset", -1);

        // Temperature gets no decimals and pressure and wind get one: 21.6 shows "22", 1013.25
        // shows "1013.3", 4.26 shows "4.3".
        String temperatureValue = String.format(Locale.getDefault(), "%.0f", temperature);
        String pressureValue = String.format(Locale.getDefault(), "%.1f", pressure);
        String windValue = String.format(Locale.getDefault(), "%.1f", windSpeed);
        String sunriseValue = WeatherUtils.formatSunTime(this, sunriseDt);
        String sunsetValue = WeatherUtils.formatSunTime(this, sunsetDt);

        weatherIconText.setText(WeatherUtils.getWeatherIconChar(this, icon));
        temperatureText.setText(getString(R.string.temperature_value, temperatureValue, this.temperatureUnit));
        descriptionText.setText(description);
        updateTimeText.setText(getString(R.string.update_time, dateString));
        pressureText.setText(getString(R.string.pressure_value, pressureValue, pressureUnit));
        humidityText.setText(getString(R.string.humidity_value, String.valueOf(humidity), humidityUnit));
        windText.setText(getString(R.string.wind_value, windValue));
        // Cloudiness reuses humidityUnit as its suffix.
        cloudsText.setText(getString(R.string.cloudiness_value, String.valueOf(clouds), humidityUnit));
        sunriseText.setText(sunriseValue);
        sunsetText.setText(sunsetValue);

        Resources res = getResources();
        String actBarTitle = res.getString(R.string.app_name);
        setTitle(actBarTitle);

        // register the weather receiver under its record and under each action of the filter
        ReceiverRegistry registry = ReceiverRegistry.getInstance(this);
        ReceiverDispatcher dispatcher = weatherReceiver;
        // The filter has one action, so the loop below adds the record to a single action list.
        IntentFilter filter = new IntentFilter(CurrentWeatherService.ACTION_WEATHER_UPDATE_RESULT);
        synchronized (registry.receivers) {
            // A new record is built on each resume but stored only when the dispatcher has no list
            // yet.
            ReceiverRecord record = new ReceiverRecord(filter, dispatcher);
            ArrayList records = (ArrayList) registry.receivers.get(dispatcher);
            // Registered once: a later resume finds the records in place, and onDestroy drops them.
            if (records == null) {
                records = new ArrayList<>(1);
                registry.receivers.put(dispatcher, records);
                records.add(record);
                for (int i = 0; i < filter.countActions(); i++) {
                    String action = filter.getAction(i);
                    ArrayList actionRecords = (ArrayList) registry.actions.get(action);
                    if (actionRecords == null) {
                        actionRecords = new ArrayList<>(1);
                        registry.actions.put(action, actionRecords);
                    }
                    actionRecords.add(record);
                }
            }
        }

        // A lookup starts only when the resume does not follow the city search or a cancelled
        // settings screen.
        if (!cityQueryFlag) {
            if (!ParkingHelper.returnedFromSettings)
                checkLocationAndLoad();
        }
    }

    public final void showAdThenExit() {
        // This branch shows a dialog that cannot be cancelled and does not call finish. Only the
        // DelayedAction posted for 1500 ms later runs next.
        if (InterstitialManager.interstitialAd != null) {

            adProgressDialog = new ProgressDialog(this);
            adProgressDialog.setMessage("Showing ad");
            adProgressDialog.setCancelable(false);
            adProgressDialog.show();
            new Handler().postDelayed(new DelayedAction(8, this), (long) 1500);
        } else {
            // With no interstitial held, the activity finishes at once.
            finish();
        }
    }

    public final void checkLocationAndLoad() {
        // Each call starts one step at most: a permission request, a GPS dialog or a location
        // request; a later call or the helper's result handling moves on.
        if (!mPermissionHelper.hasPermission()) {
            mPermissionHelper.requestPermission(this);
        } else {
            if (!mPermissionHelper.isGpsEnabled()) {
                mPermissionHelper.showEnableGpsDialog(this);
            } else {
                mPermissionHelper.requestLocation(new LocationRequestCallback(this));
            }
        }
    }

    public final void setRefreshItemVisible(boolean isLoading) {
        // Called before the menu is created, this does nothing.
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.action_refresh);
            // Inverted on purpose: isLoading true hides the item, false shows it.
            item.setVisible(!isLoading);
        }
    }
}
