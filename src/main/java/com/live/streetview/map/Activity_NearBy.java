/*
 * Shows twenty-two category tiles, each wired to a NearByItemListener holding this activity, with
 * ads around them. onCreate places a banner AdManagerAdView in ad_container and loads an
 * InterstitialManager ad on odd open counts. It then requests a native ad through an
 * AdLoaderBuilder carrying a TypedDelegate and a ViewVisibilityTask. The banner follows the
 * activity's lifecycle through onPause, onResume and onDestroy. Back and the up arrow both go
 * through exitWithAd, which checks the static interstitialAd and either shows a blocking dialog
 * before DelayedAction runs or finishes.
 */
package com.live.streetview.map;

import app.ads.InterstitialManager;
import app.delegate.TypedDelegate;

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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdLoaderBuilder;
import ads.NativeAdLoader;

import adservice.AdRequestWrapper;
import adservice.AdRequestBuilder;

import app.listeners.ViewVisibilityTask;
import app.listeners.NearByItemListener;

import tasks.DelayedAction;

public class Activity_NearBy extends AppCompatActivity implements ResultCallback {

    public boolean adLoaded = false;
    public ProgressDialog progressDialog;

    /**
     * templateView and rootLayout are looked up in onCreate and left public, so code given this
     * activity can read them through it.
     */
    public TemplateView templateView;
    public FrameLayout adContainer;
    public AdManagerAdView adView;
    public RelativeLayout rootLayout;
    public Intent intent;
    public Uri uri;
    /**
     * All twenty-two are assigned in onCreate before any click listener is set. As fields, they
     * stay reachable through the activity after onCreate returns.
     */
    public LinearLayout categoryLayout1, categoryLayout2, categoryLayout3, categoryLayout4,
            categoryLayout5, categoryLayout6, categoryLayout7, categoryLayout8,
            categoryLayout9, categoryLayout10, categoryLayout11, categoryLayout12,
            categoryLayout13, categoryLayout14, categoryLayout15, categoryLayout16,
            categoryLayout17, categoryLayout18, categoryLayout19, categoryLayout20,
            categoryLayout21, categoryLayout22;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);
        getSupportActionBar().setTitle(getResources().getString(R.string.txt_list_Near_by));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getApplicationContext().getSharedPreferences("app_prefs", MODE_PRIVATE);

        rootLayout = findViewById(R.id.rootLayout);
        templateView = findViewById(R.id.my_template_nearby);
        adContainer = findViewById(R.id.ad_container);
        // Initialize AdView
        adView = new AdManagerAdView(this);
        adContainer.addView(adView);
        // The global layout listener fires on every layout pass until it is removed, so
        // GlobalLayoutDispatcher can act once the container has been measured.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(3, this));

        // countOpen runs before the parity test, so this opening's own count decides whether an
        // interstitial is loaded.
        InterstitialManager.countOpen();
        // This runs only for an odd openCount: 7 % 2 = 1 and -7 % 2 = -1 pass, 8 % 2 = 0 skips. The null
        // check on interstitialAd keeps a held instance from being replaced.
        if (InterstitialManager.openCount % 2 != 0) {
            if (InterstitialManager.interstitialAd == null) {
                InterstitialManager interstitialManager = new InterstitialManager(this);
                // screen is assigned before loadAd is called, so it is already set when loading
                // starts.
                interstitialManager.screen = this;
                interstitialManager.loadAd();
            }
        }



        String myAdUnitId = getResources().getString(R.string.ad_id_native_nearby);
        AdLoaderBuilder builder = new AdLoaderBuilder(this, myAdUnitId);
        // Both listeners are attached before build. The native loader is built after the banner
        // and interstitial setup, and its request is sent right away.
        builder.setNativeAdListener(new TypedDelegate(22, this));
        builder.setAdListener(new ViewVisibilityTask(this, 1));
        NativeAdLoader nativeAdLoader = builder.build();
        // Make a request for a new native ad
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        // The request marks one fixed device id as a test device and is wrapped in
        // AdRequestWrapper before loading.
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        nativeAdLoader.loadAd(new AdRequestWrapper(requestBuilder));


        // The lookups run in a mixed order, which works because each is independent. Every field
        // must still be assigned before the listener block below, or it would be null there.
        categoryLayout1 = findViewById(R.id.categoryLayout1);
        categoryLayout2 = findViewById(R.id.categoryLayout2);
        categoryLayout3 = findViewById(R.id.categoryLayout3);

        categoryLayout7 = findViewById(R.id.categoryLayout7);
        categoryLayout8 = findViewById(R.id.categoryLayout8);
        categoryLayout6 = findViewById(R.id.categoryLayout6);
        categoryLayout9 = findViewById(R.id.categoryLayout9);
        categoryLayout10 = findViewById(R.id.categoryLayout10);
        categoryLayout11 = findViewById(R.id.categoryLayout11);
        categoryLayout12 = findViewById(R.id.categoryLayout12);
        categoryLayout13 = findViewById(R.id.categoryLayout13);
        categoryLayout14 = findViewById(R.id.categoryLayout14);
        categoryLayout15 = findViewById(R.id.categoryLayout15);
        categoryLayout16 = findViewById(R.id.categoryLayout16);
        categoryLayout17 = findViewById(R.id.categoryLayout17);
        categoryLayout18 = findViewById(R.id.categoryLayout18);
        categoryLayout19 = findViewById(R.id.categoryLayout19);
        categoryLayout20 = findViewById(R.id.categoryLayout20);
        categoryLayout21 = findViewById(R.id.categoryLayout21);
        categoryLayout22 = findViewById(R.id.categoryLayout22);
        categoryLayout4 = findViewById(R.id.categoryLayout4);
        categoryLayout5 = findViewById(R.id.categoryLayout5);

        // The listener integers 0 through 21 each appear once, but they don't follow tile numbers:
        // categoryLayout19 gets 14, categoryLayout3 gets 0 and categoryLayout2 gets 21. The
        // mapping can only be read from this block.
        categoryLayout19.setOnClickListener(new NearByItemListener(this, 14));
        categoryLayout20.setOnClickListener(new NearByItemListener(this, 15));
        categoryLayout21.setOnClickListener(new NearByItemListener(this, 16));
        categoryLayout22.setOnClickListener(new NearByItemListener(this, 17));
        categoryLayout4.setOnClickListener(new NearByItemListener(this, 18));
        categoryLayout5.setOnClickListener(new NearByItemListener(this, 19));
        categoryLayout1.setOnClickListener(new NearByItemListener(this, 20));
        categoryLayout2.setOnClickListener(new NearByItemListener(this, 21));
        categoryLayout3.setOnClickListener(new NearByItemListener(this, 0));
        categoryLayout7.setOnClickListener(new NearByItemListener(this, 1));
        categoryLayout8.setOnClickListener(new NearByItemListener(this, 2));
        categoryLayout6.setOnClickListener(new NearByItemListener(this, 3));
        categoryLayout9.setOnClickListener(new NearByItemListener(this, 4));
        categoryLayout10.setOnClickListener(new NearByItemListener(this, 5));
        categoryLayout11.setOnClickListener(new NearByItemListener(this, 6));
        categoryLayout13.setOnClickListener(new NearByItemListener(this, 7));
        categoryLayout14.setOnClickListener(new NearByItemListener(this, 8));
        categoryLayout12.setOnClickListener(new NearByItemListener(this, 9));
        categoryLayout15.setOnClickListener(new NearByItemListener(this, 10));
        categoryLayout16.setOnClickListener(new NearByItemListener(this, 11));
        categoryLayout17.setOnClickListener(new NearByItemListener(this, 12));
        categoryLayout18.setOnClickListener(new NearByItemListener(this, 13));


    }

    @Override
    public final void onDestroy() {
        // adView is null here only if onCreate stopped before assigning it. The banner is
        // destroyed before super.onDestroy runs.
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
        } else
            return super.onOptionsItemSelected(item);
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
     * When interstitialAd is set, a dialog the user cannot cancel blocks input and DelayedAction runs
     * after 1500 ms; the dialog is not dismissed here. Otherwise the activity finishes at once.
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
            new Handler().postDelayed(new DelayedAction(15, this), 1500);


        } else {
            finish();
        }
    }


}
