/*
 * Drives a save screen with a map, an address field and two clickable views whose clicks go to
 * SaveClickListener with indexes 0 and 1. The map reaches googleMap only through onMapReady, which
 * turns on the location button and zoom controls when a location permission is held. onResume
 * follows the same order as the find screen, checking permission, then GPS, then handing a
 * WrapperHolder to ParkingHelper.runWhenReady. The static ParkingHelper.returnedFromSettings flag
 * is cleared in onCreate and set on a cancelled settings result, and while it is set onResume
 * skips those checks.
 */
package com.live.streetview.map.parking;

import app.camera.adapter.WrapperHolder;

import app.parking.listeners.SaveClickListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.live.streetview.map.R;

import gps.ParkingHelper;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

public class Activity_Parking_Save extends AppCompatActivity implements OnMapReadyCallback {


    public ImageView mapTypeButton;
    public TextView addressText;

    public TextView saveButton;

    public GoogleMap googleMap;


    public LinearLayout saveOptionLayout;
    public LinearLayout clearLayout;
    /**
     * Only the editor is kept; the preferences object it came from stays local to onCreate.
     */
    public SharedPreferences.Editor prefsEditor;

    public LatLng lastLocation;

    public String pendingMessage = "";
    public ParkingHelper parkingHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_parking);

        getSupportActionBar().setTitle(getResources().getString(R.string.save_locate));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Resets the shared static flag so that this screen's first onResume runs the permission
        // and GPS checks.
        ParkingHelper.returnedFromSettings = false;
        parkingHelper = new ParkingHelper(this);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyParkingPref", Context.MODE_PRIVATE); // 0 - for private mode
        prefsEditor = prefs.edit();

        mapTypeButton = findViewById(R.id.map_icon);
        RelativeLayout parkLayout = findViewById(R.id.map_layout);
        addressText = findViewById(R.id.place_name);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapFragment1);
        // The map arrives later in onMapReady, so googleMap is null until then.
        mapFragment.getMapAsync(this);
        saveButton = findViewById(R.id.btn_save_parking);

        // One listener class serves both views; the int passed with this activity is what tells
        // the two instances apart.
        mapTypeButton.setOnClickListener(new SaveClickListener(this, 0));
        saveButton.setOnClickListener(new SaveClickListener(this, 1));

        saveOptionLayout = findViewById(R.id.enable_gps_layout);
        clearLayout = findViewById(R.id.set_address_layout);
    }

    @Override
    public final void onMapReady(GoogleMap mapInstance) {
        googleMap = mapInstance;
        // Either fine or coarse location permission is enough to enable the location button and
        // zoom controls.
        if (ContextCompat.checkSelfPermission(
                getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);

        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home finishes this activity directly, while the find screen routes it through
            // onBackPressed.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are handed to ParkingHelper with the request code, so this screen
        // keeps no permission state itself.
        parkingHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // user enabled GPS — onResume will re-check and proceed
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Setting the flag makes the next onResume return at once, so the settings check
                // is not relaunched after a decline; only onCreate clears it in the shown code.
                ParkingHelper.returnedFromSettings = true;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The checks run in a fixed order, with the WrapperHolder handed over only when both
        // permission and GPS are in place; each resume takes one branch.
        if (ParkingHelper.returnedFromSettings) return;
        if (!parkingHelper.hasPermission()) {
            ParkingHelper.launchRequest(this);
        } else if (!parkingHelper.isGpsEnabled()) {
            parkingHelper.checkLocationSettings(this);
        } else {
            parkingHelper.runWhenReady(new WrapperHolder(26, this));
        }
    }


}
