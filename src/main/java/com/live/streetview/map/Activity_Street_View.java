/*
 * Keeps a map fixed on either the user's location or a searched place. onCreate wires the controls
 * and requests the map; once the map is ready, search mode starts GeocodeAddressTask and normal
 * mode starts location updates. Typed and spoken searches both end in searchLocation, which sets
 * selectedLatLng before starting the same task. Interstitials use the static slot in
 * InterstitialManager, and hasShownAd tells onResult whether a dismissed ad should also close the
 * screen.
 */
package com.live.streetview.map;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdState;
import app.ads.InterstitialManager;
import app.camera.adapter.WrapperHolder;
import app.listeners.GeocodeAddressTask;
import app.listeners.MapHomeFragment;
import app.listeners.SearchTextWatcher;
import app.listeners.StreetViewMenuListener;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ResultCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Street view screen: "normal" shows the user's position, "search" the place found on the home
 * (MapHomeFragment.searchResult). Its controls are StreetViewMenuListener indices 0..11.
 */
public class Activity_Street_View extends AppCompatActivity implements OnMapReadyCallback, ResultCallback {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The place to show. GeocodeAddressTask is only started after this has been set, either from
     * the home result or by searchLocation.
     */
    public LatLng selectedLatLng;
    public LatLng currentLatLng;
    public boolean isLocationSet = false;
    /**
     * True only between showAdFlow showing an ad and the next onResult. showAdThenFinish clears it
     * so that its own ad ends the screen.
     */
    public boolean hasShownAd = false;
    public GoogleMap googleMap;
    public TextView titleText;
    public LinearLayout searchCard;
    public EditText searchEditText;
    public RecyclerView suggestionList;
    public TextView clearTextButton;
    public ProgressDialog progressDialog;
    public LocationListener locationListener;
    /**
     * Only the exact extra value "search" turns this on; a missing or different "key" means normal
     * mode.
     */
    public boolean searchMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street_view);
        getSupportActionBar().hide();
        // After countOpen, a new interstitial is loaded only when openCount is odd and no ad is
        // held. For example, counts 1 and 3 load an ad, while 2 does not.
        InterstitialManager.countOpen();
        if (InterstitialManager.openCount % 2 != 0 && InterstitialManager.interstitialAd == null) {
            InterstitialManager interstitialManager = new InterstitialManager(this);
            interstitialManager.screen = this;
            interstitialManager.loadAd();
        }

        searchMode = "search".equals(getIntent().getStringExtra("key"));
        if (searchMode) {
            // Read once at creation. If the home result is null, onMapReady does nothing in search
            // mode.
            selectedLatLng = MapHomeFragment.searchResult;
        }
        titleText = findViewById(R.id.sv_title);
        searchCard = findViewById(R.id.sv_place_card);
        searchEditText = findViewById(R.id.sv_search_text);
        suggestionList = findViewById(R.id.sv_suggestions);
        clearTextButton = findViewById(R.id.sv_clear);
        searchEditText.addTextChangedListener(new SearchTextWatcher(0, this));

        // Each listener gets its array index, so the order of this array decides which action each
        // view triggers. Moving or inserting an entry shifts every control after it.
        int[] controls = {R.id.sv_directions, R.id.sv_share, R.id.sv_copy, R.id.sv_zoom_in, R.id.sv_zoom_out,
                R.id.sv_mic, R.id.sv_ad, R.id.sv_map_type, R.id.sv_back, R.id.sv_search, R.id.sv_clear, R.id.sv_street_view};
        for (int i = 0; i < controls.length; i++) {
            findViewById(controls[i]).setOnClickListener(new StreetViewMenuListener(this, i));
        }

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.sv_map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Stored before any other work, because onRequestPermissionsResult only restarts updates
        // when the map is set.
        googleMap = map;
        if (searchMode && selectedLatLng != null) {
            new GeocodeAddressTask(this).execute();
        } else if (!searchMode) {
            startLocationUpdates();
        }
    }

    /**
     * One fix from the network provider, else GPS, goes to WrapperHolder 20, which marks and
     * describes it. Without permission it is asked for first.
     */
    public final void startLocationUpdates() {
        // Updates start if either fine or coarse access is granted. Only when both are missing are
        // both requested, with request code 1, and the flow resumes in onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        WrapperHolder callback = new WrapperHolder(20, this);
        // Kept in a field so that onDestroy can remove this same listener.
        locationListener = callback::onLocationChanged;
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                // Only the first enabled provider is registered, network before GPS, with zero
                // minimum time and distance. Callbacks arrive on the main thread.
                manager.requestLocationUpdates(provider, 0L, 0f, locationListener, Looper.getMainLooper());
                return;
            }
        }
        // Reached only when neither provider is enabled, so no updates are requested.
        Toast.makeText(this, getString(R.string.gps_not_found_message), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry, fine location, is checked, and requestCode is not compared.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && googleMap != null) {
            startLocationUpdates();
        } else {
            Toast.makeText(this, getString(R.string.permission_request_denied), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener stored by startLocationUpdates, so the LocationManager stops
        // calling into this screen.
        if (locationListener != null) {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Geocodes the search box's text (first of up to five results) and shows that place.
     */
    public final void searchLocation() {
        // Surrounding spaces are trimmed, so a box holding only spaces counts as empty and gets
        // the error.
        String place = searchEditText.getText().toString().trim();
        if (place.isEmpty()) {
            searchEditText.setError(getString(R.string.error_search_location));
            return;
        }
        // Hiding the keyboard is best effort: getCurrentFocus may return null, and any exception
        // here is ignored.
        try {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        } catch (Exception ignored) {
        }
        searchEditText.clearFocus();
        suggestionList.setVisibility(View.GONE);
        List<Address> addresses = null;
        try {
            // Up to five matches are asked for but only the first is used. A failure leaves
            // addresses null, which ends in the same toast as no match.
            addresses = new Geocoder(this).getFromLocationName(place, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (addresses == null || addresses.isEmpty()) {
            Toast.makeText(this, getString(R.string.search_nearby_location), Toast.LENGTH_LONG).show();
            return;
        }
        // selectedLatLng is set before the task starts, in the same order onMapReady uses in
        // search mode.
        selectedLatLng = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
        new GeocodeAddressTask(this).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1234 is handled. RecognizerIntent lists the best match first, so the
        // top transcription fills the box and is searched at once.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                searchEditText.setText(results.get(0));
                searchLocation();
            }
        }
    }

    /**
     * Shows the held interstitial once; the screen stays open after it.
     */
    public final void showAdFlow() {
        // Runs at most once while hasShownAd stays true. AdState.adShown is set before the ad is
        // shown.
        if (InterstitialManager.interstitialAd != null && !hasShownAd) {
            hasShownAd = true;
            AdState.adShown = true;
            InterstitialManager.interstitialAd.show(this);
        }
    }

    /**
     * With an interstitial held: the "Showing ad" dialog, then the ad, and the screen finishes when
     * it is dismissed (onResult). Without one the screen finishes at once.
     */
    public final void showAdThenFinish() {
        // Cleared first so that the ad dismissed at the end reaches the finishing branch of
        // onResult, even if showAdFlow ran earlier.
        hasShownAd = false;
        if (InterstitialManager.interstitialAd != null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Showing ad");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The non-cancelable dialog closes after 1.5 s. The slot is checked again then, and if
            // it emptied during the wait the screen just finishes.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                progressDialog.dismiss();
                if (InterstitialManager.interstitialAd != null) {
                    InterstitialManager.interstitialAd.show(this);
                } else {
                    finish();
                }
            }, 1500);
        } else {
            finish();
        }
    }

    @Override
    public void onResult() {
        // An ad shown by showAdFlow leaves the screen open; the exit flow's ad closes it.
        if (hasShownAd) {
            hasShownAd = false;
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the default finish is replaced by the ad flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAdThenFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
