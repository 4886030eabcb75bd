/*
 * Drives a parking menu screen whose three layouts send clicks to ScreenClickListener with indexes
 * 0, 1 and 2. Both the back key and the home button go through showExitAd. On each creation,
 * onCreate calls InterstitialManager.countOpen and starts loading an interstitial when openCount
 * is odd and none is held. showExitAd reads the same static interstitialAd: when it is set, it
 * shows a blocking progress dialog and posts a DelayedAction after 1500 ms; otherwise it finishes
 * the activity. showGpsOffDialog builds a yes/no exit confirmation dialog.
 */
package com.live.streetview.map.parking;

import dialog.AlertDialogBuilder;

import callbacks.ResultCallback;

import app.ads.InterstitialManager;
import app.parking.listeners.ScreenDialogListener;
import app.parking.listeners.ScreenClickListener;
import app.parking.listeners.DialogCancelListener;
import app.parking.listeners.ListenerHolder;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.live.streetview.map.R;

import base.AlertParams;

import tasks.DelayedAction;

import java.util.Objects;

public class Activity_Parking_Screen extends AppCompatActivity implements ResultCallback {


    /**
     * Equals the value of Context.MODE_PRIVATE, which is 0, so the preference file is opened in
     * private mode.
     */
    public static final int DEFAULT_MODE = 0; // 0 = PRIVATE

    /**
     * A new dialog is made on each showExitAd call that finds an ad; it is not cancelable, so the
     * user cannot dismiss it while the delay runs.
     */
    public ProgressDialog adProgressDialog;

    // UI
    public SharedPreferences prefs;
    public LinearLayout parkButton;
    public LinearLayout savedButton;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_menu);

        // requireNonNull throws if the theme gives no action bar, which is also what lets the next
        // line call it without a check.
        Objects.requireNonNull(getSupportActionBar()).setTitle(this.getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ListenerHolder defaultBrowserModel = new ListenerHolder(this);
        // Registers the listener holder as this activity's back-press callback.
        getOnBackPressedDispatcher().addCallback(this, defaultBrowserModel);

        // Same preference file as the find and save screens.
        prefs = getApplicationContext().getSharedPreferences("MyParkingPref", DEFAULT_MODE); // 0 - for private mode
        prefs.edit();

        parkButton = findViewById(R.id.park_car_layout);
        savedButton = findViewById(R.id.view_saved_layout);
        LinearLayout findButton = findViewById(R.id.find_car_layout);

        // One listener class serves all three layouts; the int passed with this activity is what
        // tells them apart.
        findButton.setOnClickListener(new ScreenClickListener(this, 0));
        parkButton.setOnClickListener(new ScreenClickListener(this, 1));
        savedButton.setOnClickListener(new ScreenClickListener(this, 2));



        InterstitialManager.countOpen();

        // A new manager is built only when openCount is odd and interstitialAd is still null. While it is
        // set, creating this activity again builds no second instance.
        if (InterstitialManager.openCount % 2 != 0) {
            if (InterstitialManager.interstitialAd == null) {
                InterstitialManager interstitialAds = new InterstitialManager(this);
                // The screen field is filled before loadAd is called, so the manager already holds
                // this activity when loading starts.
                interstitialAds.screen = Activity_Parking_Screen.this;
                interstitialAds.loadAd();
            }
        }
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            showExitAd();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitAd();
            return true;
        }
        // Only back is consumed: it goes to showExitAd instead of the default finish.
        return super.onKeyDown(keyCode, event);
    }

    public final void showExitAd() {
        // With interstitialAd set, a non-cancelable progress dialog is shown and DelayedAction runs after 1500
        // ms. Otherwise the activity finishes at once.
        if (InterstitialManager.interstitialAd != null) {
            adProgressDialog = new ProgressDialog(this);
            adProgressDialog.setMessage("Showing ad");
            adProgressDialog.setCancelable(false);
            adProgressDialog.show();
            // A Handler made with no arguments uses the calling thread's looper, here the main
            // thread, so DelayedAction runs on the UI thread once the dialog has shown for 1.5 s.
            new Handler().postDelayed(new DelayedAction(25, this), 1500);
        } else {
            finish();
        }
    }

    /**
     * Builds a non-cancelable exit confirmation with the exit title and message strings, where Yes
     * goes to ScreenDialogListener and No goes to DialogCancelListener.
     */
    public static void showGpsOffDialog(Activity_Parking_Screen activity) {
        AlertDialogBuilder alertDialogBuilder =
                new AlertDialogBuilder(activity);
        String title = activity.getResources().getString(R.string.exit);
        AlertParams params = (AlertParams) alertDialogBuilder.params;
        params.title = title;
        params.message = activity.getResources().getString(R.string.exit_app);
        params.cancelable = false;
        String positiveText = activity.getResources().getString(R.string.yes);
        ScreenDialogListener positiveListener = new ScreenDialogListener(activity);
        params.positiveButtonText = positiveText;
        params.positiveButtonListener = positiveListener;
        String negativeText = activity.getResources().getString(R.string.no);
        DialogCancelListener negativeListener = new DialogCancelListener();
        params.negativeButtonText = negativeText;
        params.negativeButtonListener = negativeListener;
        // Every params field is filled in before create is called.
        alertDialogBuilder.create().show();
    }



}
