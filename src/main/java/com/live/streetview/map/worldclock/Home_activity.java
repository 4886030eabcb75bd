/*
 * Shows the saved world-clock cities in a RecyclerView with a banner ad, and may show an
 * interstitial on exit. onCreate sets up the views, database helper and ad view; onResume reloads
 * the cities each time, switches between the list and an empty message, and starts a worker thread
 * with this activity. Back and the home button both go through exitWithAd, while the add-city
 * action opens MainActivity_clock for a result. The banner is paused, resumed and destroyed along
 * with the activity.
 */
package com.live.streetview.map.worldclock;

import tasks.WorkerThread;

import app.ads.InterstitialManager;
import app.ui.hooks.GlobalLayoutDispatcher;

import callbacks.ResultCallback;

import tasks.DelayedAction;

import cities.CityListAdapter;

import app.cities.City;

import app.storage.CityDatabase;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.live.streetview.map.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ads.AdViewBase;

public class Home_activity extends AppCompatActivity implements ResultCallback {
    /**
     * Created in onCreate and tied to the activity lifecycle in onPause, onResume and onDestroy.
     */
    public AdManagerAdView adView;
    public FrameLayout adContainer;
    public CityDatabase cityHelper;
    /**
     * Replaced on each onResume by a fresh load from the database.
     */
    public ArrayList cities;
    public CityListAdapter adapter;
    public RecyclerView recyclerView;
    public boolean adLoaded = false;
    /**
     * Created only when exitWithAd finds a cached interstitial.
     */
    public ProgressDialog progressDialog;
    public TextView emptyText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_world_clock);
        getSupportActionBar().setTitle(getResources().getString(R.string.world_clock_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0f);
        this.emptyText = (TextView) findViewById(R.id.empty_text);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_cities);
        this.recyclerView = recyclerView;
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // Created once here and reused by every onResume load.
        this.cityHelper = new CityDatabase(this);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.adView);
        this.adContainer = frameLayout;
        AdManagerAdView adManagerAdView = new AdManagerAdView(this);
        this.adView = adManagerAdView;
        frameLayout.addView(adManagerAdView);
        // The dispatcher gets this activity and runs on the container's layout passes, after
        // onCreate returns and the views are measured.
        this.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(6, this));
        // The counter is updated before the check, so this opening counts.
        InterstitialManager.countOpen();
        // Example: with openCount 3 and no cached ad, a new manager starts loading; with openCount
        // 4, or an ad already cached, nothing is loaded.
        if (InterstitialManager.openCount % 2 != 0 && InterstitialManager.interstitialAd == null) {
            InterstitialManager interstitialManager = new InterstitialManager(this);
            // The manager gets this activity as its screen before loading starts.
            interstitialManager.screen = this;
            interstitialManager.loadAd();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.world_clock_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        AdViewBase view = this.adView;
        if (view != null) {
            view.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the back key is consumed; other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true stops the default back handling from finishing the activity;
            // exitWithAd decides when to finish.
            exitWithAd();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.action_add_city) {
            // The action bar home button is treated like back.
            if (itemId != android.R.id.home) {
                return super.onOptionsItemSelected(menuItem);
            }
            exitWithAd();
            return true;
        }
        // Request code 1 marks the add-city launch; the list is reloaded in onResume when this
        // activity comes back.
        startActivityForResult(new Intent(this, MainActivity_clock.class), 1);
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        AdViewBase view = this.adView;
        if (view != null) {
            // The banner is paused before the superclass pause and resumed after the superclass
            // resume.
            view.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdViewBase view = this.adView;
        if (view != null) {
            view.resume();
        }
        // Reloading on every resume lets cities added in the launched screen appear on return.
        ArrayList loadAll = City.loadAll(this.cityHelper, Boolean.TRUE);
        this.cities = loadAll;
        // A new adapter is built each time instead of updating the old one.
        CityListAdapter listAdapter = new CityListAdapter(loadAll);
        this.adapter = listAdapter;
        // The adapter is attached only when there are rows.
        if (listAdapter.items.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.recyclerView.setAdapter(this.adapter);
        }
        // Each resume starts another thread with this activity.
        new WorkerThread(1, this).start();
    }

    public final void exitWithAd() {
        // With a cached interstitial, a non-cancelable dialog stays up for 1500 ms before
        // DelayedAction runs with this activity; otherwise the activity finishes at once.
        if (InterstitialManager.interstitialAd != null) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            this.progressDialog = progressDialog;
            progressDialog.setMessage("Showing ad");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            // Handler() binds to the calling thread's looper, the main thread here, so the delayed
            // action runs on the UI thread.
            new Handler().postDelayed(new DelayedAction(2, this), 1500);
            return;
        }
        finish();
    }
}
