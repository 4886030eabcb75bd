/*
 * Shows a screen of ten place tiles with ads around it. onCreate requests a native ad through
 * AdServiceFactory and NativeAdLoader, places a banner AdManagerAdView in ad_container, and loads
 * an InterstitialManager ad when the open count is odd. It then fills locations and gives each
 * tile a StreetViewLaunchListener holding this activity. The banner follows the activity through
 * onPause, onResume and onDestroy. Back and the up arrow both go through exitWithAd, which checks
 * the static InterstitialManager.interstitialAd before either showing a blocking dialog and
 * posting DelayedAction or finishing.
 */
package com.live.streetview.map;

import logging.AdLogger;

import app.ads.InterstitialManager;
import app.camera.adapter.WrapperHolder;

import app.ui.hooks.GlobalLayoutDispatcher;

import app.listeners.StreetViewLaunchListener;

import callbacks.ResultCallback;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.Ka;
import com.google.android.gms.internal.ads.s9;
import com.google.android.gms.maps.model.LatLng;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ads.NativeAdLoader;

import adservice.AdRequestWrapper;
import adservice.AdLoaderService;
import adservice.EmptyAdBuilder;
import adservice.AdRequestBuilder;
import adservice.AdServiceFactory;
import adservice.AdServiceProvider;
import adservice.AdsSingleton;
import adservice.FallbackAdLoader;

import tasks.DelayedAction;

/**
 * Passed as this to every listener and ad helper built in onCreate, so each of them holds a
 * reference to this activity.
 */
public class Activity_Famous_Places extends AppCompatActivity implements ResultCallback {

    public boolean adLoaded = false;
    public ProgressDialog progressDialog;
    public FrameLayout adContainer;
    public AdManagerAdView adView;
    /**
     * The reference is final but the list starts empty. onCreate adds ten fixed coordinates in a
     * set order, so anything reading the list by index depends on that order.
     */
    public final ArrayList<LatLng> locations = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_places);
        getSupportActionBar().setTitle(getResources().getString(R.string.txt_famous_places));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getApplicationContext().getSharedPreferences("app_prefs", MODE_PRIVATE);
        String myAdUnitId = getResources().getString(R.string.ad_id_native);
        AdServiceProvider serviceProvider = AdsSingleton.instance.serviceProvider;
        // create returns a broader type, which is cast to AdLoaderService so that addAdListener
        // and buildLoader can be called. The cast is only checked when it runs.
        AdLoaderService loaderService =
                (AdLoaderService) new AdServiceFactory(serviceProvider, this, myAdUnitId, new Ka()).create(this, false);
        // wrapperHolder gets this activity and is used only as an argument to the listener added
        // next.
        WrapperHolder wrapperHolder = new WrapperHolder(19, this);
        // A RemoteException is only logged, so loading goes on without that listener instead of
        // aborting onCreate.
        try {
            loaderService.addAdListener(new s9(1, wrapperHolder));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to add google native ad listener", e);
        }
        NativeAdLoader adLoader;
        // Either branch assigns adLoader, so it is never null when loadAd is called below.
        try {
            adLoader = new NativeAdLoader(this, loaderService.buildLoader());
        } catch (RemoteException e) {
            AdLogger.logError("Failed to build AdLoader.", e);
            // Fall back when the loader cannot be built
            adLoader = new NativeAdLoader(this, new FallbackAdLoader(new EmptyAdBuilder()));
        }
        // The request marks one fixed device id as a test device and is wrapped in
        // AdRequestWrapper before the loader sends it.
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        adLoader.loadAd(new AdRequestWrapper(requestBuilder));


        adContainer = findViewById(R.id.ad_container);
        // Initialize AdView
        adView = new AdManagerAdView(this);
        adContainer.addView(adView);
        // A global layout listener fires on each layout pass of the tree until something removes
        // it, so GlobalLayoutDispatcher can run after the container has a measured size.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(1, this));

        // countOpen runs before the parity test, so the count that includes this opening decides
        // whether an interstitial is loaded.
        InterstitialManager.countOpen();
        // This runs only when openCount is odd: 3 % 2 = 1 and -3 % 2 = -1 both pass, 4 % 2 = 0 skips. The
        // null check on interstitialAd stops a second instance from being made while one is held.
        if (InterstitialManager.openCount % 2 != 0) {
            if (InterstitialManager.interstitialAd == null) {
                InterstitialManager interstitialManager = new InterstitialManager(this);
                interstitialManager.screen = this;
                interstitialManager.loadAd();
            }
        }


        locations.add(new LatLng(27.1741948, 78.0419961));
        locations.add(new LatLng(48.859027, 2.2931792));
        locations.add(new LatLng(38.8986187, -77.0365767));
        locations.add(new LatLng(40.6887487, -74.0437915));
        locations.add(new LatLng(-17.925148, 25.8550856));
        locations.add(new LatLng(8.013281, 98.8365288));
        locations.add(new LatLng(47.5575816, 10.7499453));
        locations.add(new LatLng(40.7115947, -74.013434));
        locations.add(new LatLng(-13.1629902, -72.5457292));
        locations.add(new LatLng(29.9787281, 31.1327827));


        // The ten tiles receive the integers 0 through 9, each exactly once, but not in tile
        // order: the first tile gets 2 and the last two get 0 and 1.
        RelativeLayout taj_mahal = findViewById(R.id.taj_mahal);
        taj_mahal.setOnClickListener(new StreetViewLaunchListener(this, 2));
        RelativeLayout space_needle = findViewById(R.id.space_needle);
        space_needle.setOnClickListener(new StreetViewLaunchListener(this, 3));
        RelativeLayout statue_liberty = findViewById(R.id.statue_liberty);
        statue_liberty.setOnClickListener(new StreetViewLaunchListener(this, 4));
        RelativeLayout colosseum = findViewById(R.id.colosseum);
        colosseum.setOnClickListener(new StreetViewLaunchListener(this, 5));
        RelativeLayout northern_lights = findViewById(R.id.northern_lights);
        northern_lights.setOnClickListener(new StreetViewLaunchListener(this, 6));
        RelativeLayout eiffel_tower = findViewById(R.id.eiffel_tower);
        eiffel_tower.setOnClickListener(new StreetViewLaunchListener(this, 7));
        RelativeLayout christ_redeemer = findViewById(R.id.christ_redeemer);
        christ_redeemer.setOnClickListener(new StreetViewLaunchListener(this, 8));
        RelativeLayout lord_rings = findViewById(R.id.lord_rings);
        lord_rings.setOnClickListener(new StreetViewLaunchListener(this, 9));
        RelativeLayout exotic_beaches = findViewById(R.id.exotic_beaches);
        exotic_beaches.setOnClickListener(new StreetViewLaunchListener(this, 0));
        RelativeLayout golden_rock = findViewById(R.id.golden_rock);
        golden_rock.setOnClickListener(new StreetViewLaunchListener(this, 1));


    }

    @Override
    public final void onDestroy() {
        // adView is set in onCreate, so it is null here only if onCreate stopped before that
        // assignment. destroy runs before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here; every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAd();
            // Returning true keeps the default Back handling from also finishing the activity, so
            // exitWithAd alone decides when finish happens.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home because onCreate enabled it with
        // setDisplayHomeAsUpEnabled(true), and it takes the same exit path as Back.
        if (item.getItemId() == android.R.id.home) {
            exitWithAd();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The banner pauses before super.onPause and resumes after super.onResume, so it stays
        // inactive for the whole time the activity is not in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * When interstitialAd is set, a dialog the user cannot cancel is shown and DelayedAction runs 1500 ms
     * later; the dialog is not dismissed here. Otherwise the activity finishes at once.
     */
    public final void exitWithAd() {
        // interstitialAd is static, so an ad loaded while another screen was open also takes this
        // branch.
        if (InterstitialManager.interstitialAd != null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Showing ad");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Handler() with no argument binds to the calling thread's looper, here the main
            // thread, so DelayedAction runs on the UI thread after the 1500 ms delay.
            new Handler().postDelayed(new DelayedAction(13, this), 1500);

        } else {
            finish();
        }
    }
}
