/*
 * Shows a compass screen: accelerometer and magnetic-field readings go into a SensorHandler, which
 * reports through a TypedDelegate bound to this activity, while ParkingHelper handles location
 * permission and lookup. onCreate builds the views, the sensor handler and a banner container, and
 * may start an interstitial load. onResume registers both sensors, resumes the banner and runs the
 * location steps; onPause and onStop unregister the sensors. The static
 * ParkingHelper.returnedFromSettings flag is cleared in onCreate and set in onActivityResult, and
 * it stops onResume from repeating the location steps. Back and the Up arrow both leave through
 * exitWithAd.
 */
package com.live.streetview.map.compass;

import app.ads.InterstitialManager;
import app.delegate.TypedDelegate;

import sensors.SensorHandler;

import callbacks.ResultCallback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.maps.model.LatLng;
import com.live.streetview.map.R;

import tasks.DelayedAction;

import app.ui.hooks.GlobalLayoutDispatcher;

import gps.ParkingHelper;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdLifecycle;


public class MainActivity_compass extends AppCompatActivity implements ResultCallback {

    public FrameLayout adContainer;
    public AdManagerAdView adView;
    public ProgressDialog progressDialog;
    public String statusMessage = "";
    public boolean adLoaded = false;

    public ParkingHelper locationHelper;

    public float bearing;
    public LatLng currentLatLng;
    public SensorHandler sensorHandler;

    public TextView coordinatesText;
    public TextView addressText;
    public ImageView compassImage;
    public TextView headingText;

    public static final int INITIAL_FLAG = 0;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 coming back as RESULT_CANCELED sets the flag. onResume checks it and
        // then skips the permission and location steps on that return.
        if (requestCode == 2 && resultCode != RESULT_OK && resultCode == RESULT_CANCELED) {
            ParkingHelper.returnedFromSettings = true;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getResources().getString(R.string._streetview));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_main_compass);
        // Reset on each creation, so a new screen runs the location steps in onResume even if an
        // earlier instance left the static flag set.
        ParkingHelper.returnedFromSettings = false;
        locationHelper = new ParkingHelper(this);

        coordinatesText = findViewById(R.id.location);
        addressText = findViewById(R.id.degree);
        compassImage = findViewById(R.id.compass);
        headingText = findViewById(R.id.distance);

        sensorHandler = new SensorHandler();
        // Buffers sized for three-axis readings and 3x3 (nine-element) matrices. onResume and
        // onPause depend on the sensorManager, accelerometer and magnetometer assigned just below.
        sensorHandler.gravityValues = new float[3];
        sensorHandler.geomagneticValues = new float[3];
        sensorHandler.rotationMatrix = new float[9];
        sensorHandler.inclinationMatrix = new float[9];
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorHandler.sensorManager = sensorManager;
        sensorHandler.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorHandler.magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        sensorHandler.callback = new TypedDelegate(25, this);

        adContainer = (FrameLayout) findViewById(R.id.adViewContainer);
        adView = new AdManagerAdView(this);
        adContainer.addView(adView);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(5, this));

        InterstitialManager.countOpen();
        // An interstitial load starts only when openCount, read after countOpen, is odd and no ad
        // is held. With a count of 1 or 3 a load starts; with 2 it is skipped. An ad still held
        // from earlier is reused.
        if (InterstitialManager.openCount % 2 != 0 && InterstitialManager.interstitialAd == null) {
            InterstitialManager adsObject = new InterstitialManager(this);
            adsObject.screen = this;
            adsObject.loadAd();
        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdLifecycle banner = this.adView;
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back goes through exitWithAd instead of the default finish. Other keys reach the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAd();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the Up arrow enabled in onCreate. It takes the same exit path as
        // Back, so either one may show an interstitial first.
        if (menuItem.getItemId() == android.R.id.home) {
            exitWithAd();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Readings stop whenever the screen leaves the foreground, and onResume registers the
        // listener again. onStop repeats the unregister.
        sensorHandler.sensorManager.unregisterListener(sensorHandler);
        AdLifecycle banner = this.adView;
        if (banner != null) {
            banner.pause();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // ParkingHelper receives the grant results together with this activity and decides what
        // follows.
        locationHelper.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SensorManager sensorManager = sensorHandler.sensorManager;
        // Both sensors share one listener at the SENSOR_DELAY_GAME rate. Each resume registers
        // them again, which balances the unregister in onPause.
        sensorManager.registerListener(sensorHandler, sensorHandler.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorHandler, sensorHandler.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        AdLifecycle banner = this.adView;
        if (banner != null) {
            banner.resume();
        }

        // Only one step runs per resume. If permission is missing, it is requested. Otherwise, if
        // location is off, the user is asked to enable it. Otherwise the current location is
        // requested with a DelayedAction bound to this activity. None of these run while
        // returnedFromSettings is set.
        if (!ParkingHelper.returnedFromSettings) {
            if (!locationHelper.hasPermission()) {
                ParkingHelper.requestPermission(this);
            } else if (!locationHelper.isLocationEnabled()) {
                locationHelper.promptEnableLocation(this);
            } else {
                locationHelper.requestCurrentLocation(new DelayedAction(22, this));
            }

        }


    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("MainActivity", "stop compass");
        sensorHandler.sensorManager.unregisterListener(sensorHandler);
    }

    /**
     * When interstitialAd is set, a progress dialog is shown and DelayedAction runs 1500 ms later; finish()
     * is not called here. Otherwise the screen finishes at once.
     */
    public final void exitWithAd() {
        if (InterstitialManager.interstitialAd != null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Showing ad");
            // Not cancellable, so the dialog stays up for the full 1500 ms until the posted
            // DelayedAction runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
            new Handler().postDelayed(new DelayedAction(20, this), 1500L);
            return;
        }
        finish();
    }

}
