/*
 * Shows a grid of twenty place tiles with ads around it. onCreate builds a native ad loader with
 * AdLoaderBuilder, attaching a NativeAdHandler and a ViewVisibilityTask. It also places a banner
 * AdManagerAdView in ad_container, loads an InterstitialManager ad on odd open counts, and gives
 * each tile a PlaceLocationListener holding this activity. openStreetView turns a latitude and
 * longitude into a Street View intent for Google Maps and shows a toast when the intent cannot
 * start. Back and the up arrow go through exitWithAd, which checks the static interstitialAd
 * before showing a blocking dialog or finishing.
 */
package com.live.streetview.map;

import app.ads.InterstitialManager;
import app.ui.hooks.GlobalLayoutDispatcher;

import callbacks.ResultCallback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdLoaderBuilder;
import ads.NativeAdLoader;

import adservice.AdRequestWrapper;
import adservice.AdRequestBuilder;

import app.listeners.PlaceLocationListener;
import app.listeners.ViewVisibilityTask;

import nativead.NativeAdHandler;

import tasks.DelayedAction;

public class Activity_Famous_Places_new extends AppCompatActivity implements ResultCallback {

    public AdManagerAdView adView;
    public FrameLayout adContainer;
    /**
     * templateView and rootLayout are looked up in onCreate and left public, so code given this
     * activity can read them through it.
     */
    public TemplateView templateView;
    public ProgressDialog progressDialog;
    public RelativeLayout rootLayout;
    public boolean adLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_places_new);
        getSupportActionBar().setTitle(getResources().getString(R.string.txt_famous_places));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rootLayout = findViewById(R.id.rootLayout);
        templateView = findViewById(R.id.my_template);
        // Load Native Ad
        String adUnitId = getResources().getString(R.string.ad_id_native_places);

        AdLoaderBuilder builder = new AdLoaderBuilder(this, adUnitId);

        // Both listeners are attached before build, and the built loader is used for a single
        // loadAd call in this onCreate.
        builder.setNativeAdListener(new NativeAdHandler(19, this));
        builder.setAdListener(new ViewVisibilityTask(this, 0));


        NativeAdLoader r_adLoader = builder.build();

        // The request marks one fixed device id as a test device and is wrapped in
        // AdRequestWrapper before loading.
        AdRequestBuilder request = new AdRequestBuilder();
        request.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        r_adLoader.loadAd(new AdRequestWrapper(request));

        adContainer = findViewById(R.id.ad_container);
        // Initialize AdView
        adView = new AdManagerAdView(this);
        adContainer.addView(adView);
        // The global layout listener fires on every layout pass until it is removed, so
        // GlobalLayoutDispatcher can act once the container has been measured.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(2, this));

        // countOpen runs before the parity test, so this opening's own count decides whether an
        // interstitial is loaded.
        InterstitialManager.countOpen();
        // This runs only for an odd openCount: 5 % 2 = 1 and -5 % 2 = -1 pass, 6 % 2 = 0 skips. The null
        // check on interstitialAd stops a second instance from being made while one is held.
        if (InterstitialManager.openCount % 2 != 0) {
            if (InterstitialManager.interstitialAd == null) {
                InterstitialManager interstitialManager = new InterstitialManager(this);
                // screen is assigned before loadAd is called, so it is already set when loading
                // starts.
                interstitialManager.screen = this;
                interstitialManager.loadAd();
            }
        }

        // The twenty tiles get the integers 0 through 19, each exactly once. The first eight tiles
        // take 12 to 19, and golden_bridge through Pamukkale count up from 0 to 11.
        LinearLayout taj_mahal = findViewById(R.id.taj_mahal_new);
        taj_mahal.setOnClickListener(new PlaceLocationListener(this, 12));
        LinearLayout space_needle = findViewById(R.id.space_needle_new);
        space_needle.setOnClickListener(new PlaceLocationListener(this, 13));
        LinearLayout statue_liberty = findViewById(R.id.statue_liberty_new);
        statue_liberty.setOnClickListener(new PlaceLocationListener(this, 14));
        LinearLayout colosseum = findViewById(R.id.colosseum_new);
        colosseum.setOnClickListener(new PlaceLocationListener(this, 15));
        LinearLayout northern_lights = findViewById(R.id.northern_lights_new);
        northern_lights.setOnClickListener(new PlaceLocationListener(this, 16));
        LinearLayout eiffel_tower = findViewById(R.id.eiffel_tower_new);
        eiffel_tower.setOnClickListener(new PlaceLocationListener(this, 17));
        LinearLayout christ_redeemer = findViewById(R.id.christ_redeemer_new);
        christ_redeemer.setOnClickListener(new PlaceLocationListener(this, 18));
        LinearLayout lord_rings = findViewById(R.id.lord_rings_new);
        lord_rings.setOnClickListener(new PlaceLocationListener(this, 19));
        LinearLayout golden_bridge = findViewById(R.id.golden_bridge);
        golden_bridge.setOnClickListener(new PlaceLocationListener(this, 0));
        LinearLayout galapagos_islands = findViewById(R.id.galapagos_islands);
        galapagos_islands.setOnClickListener(new PlaceLocationListener(this, 1));


        LinearLayout cherawk = findViewById(R.id.cherawk);
        cherawk.setOnClickListener(new PlaceLocationListener(this, 2));
        LinearLayout vatican_city = findViewById(R.id.vatican_city);
        vatican_city.setOnClickListener(new PlaceLocationListener(this, 3));
        LinearLayout grand_prismatic_spring = findViewById(R.id.grand_prismatic_spring);
        grand_prismatic_spring.setOnClickListener(new PlaceLocationListener(this, 4));
        LinearLayout aurora_hill = findViewById(R.id.aurora_hill);
        aurora_hill.setOnClickListener(new PlaceLocationListener(this, 5));
        LinearLayout loch_ness = findViewById(R.id.loch_ness);
        loch_ness.setOnClickListener(new PlaceLocationListener(this, 6));
        LinearLayout aurora_waterfall = findViewById(R.id.aurora_waterfall);
        aurora_waterfall.setOnClickListener(new PlaceLocationListener(this, 7));
        LinearLayout petra = findViewById(R.id.petra);
        petra.setOnClickListener(new PlaceLocationListener(this, 8));
        LinearLayout k_chena_hot_lake = findViewById(R.id.chena_hot_lake);
        k_chena_hot_lake.setOnClickListener(new PlaceLocationListener(this, 9));
        LinearLayout galapagos_island2 = findViewById(R.id.galapagos_island2);
        galapagos_island2.setOnClickListener(new PlaceLocationListener(this, 10));
        LinearLayout Pamukkale = findViewById(R.id.Pamukkale);
        Pamukkale.setOnClickListener(new PlaceLocationListener(this, 11));


    }

    @Override
    public final void onDestroy() {
        // adView is null here only if onCreate stopped before assigning it. The banner is
        // destroyed before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is consumed; other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAd();
            // Returning true stops the default Back handling from also finishing the activity,
            // leaving that to exitWithAd.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home because onCreate called
        // setDisplayHomeAsUpEnabled(true), and it exits the same way Back does.
        if (item.getItemId() == android.R.id.home) {
            exitWithAd();
            return true;
        } else return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onPause() {
        // The banner pauses before super.onPause and resumes only after super.onResume, so it is
        // inactive whenever the activity is not in the foreground.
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
     * With interstitialAd set, a dialog the user cannot cancel stays up and DelayedAction runs after 1500
     * ms. With no interstitialAd, the activity finishes immediately.
     */
    public final void exitWithAd() {
        // interstitialAd is static, so an ad loaded while another screen was open also leads here.
        if (InterstitialManager.interstitialAd != null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Showing ad");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Handler() without an argument uses the calling thread's looper, the main thread
            // here, so DelayedAction runs on the UI thread 1500 ms later.
            new Handler().postDelayed(new DelayedAction(14, this), 1500);

        } else {
            finish();
        }
    }

    /**
     * Builds google.streetview:cbll=latitude,longitude from the two doubles, so 27.17 and 78.04
     * give google.streetview:cbll=27.17,78.04, and sends the result as an ACTION_VIEW intent. The
     * method is static and takes the activity as a parameter, so any code holding an
     * Activity_Famous_Places_new instance can call it.
     */
    public static void openStreetView(Activity_Famous_Places_new activity, double latitude, double longitude) {
        try {
            Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + latitude + "," + longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // setPackage limits the intent to the Google Maps app, so no other app or chooser can
            // handle the URI.
            mapIntent.setPackage("com.google.android.apps.maps");
            activity.startActivity(mapIntent);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.txt_msg_install_google_maps), Toast.LENGTH_LONG).show();
        }

    }
}
