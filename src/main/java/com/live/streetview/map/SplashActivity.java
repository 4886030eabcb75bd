/*
 * Runs the launch check once per start: with no active network it builds a dialog with two
 * settings buttons, and onRestart runs the check again once that dialog is no longer showing. With
 * a network it starts the app-open ad load and a 5000 ms fallback. proceedToNext is the only exit,
 * guarded by hasNavigated, so the ad path and the timer together open the language screen at most
 * once.
 */
package com.live.streetview.map;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import app.delegate.TypedDelegate;
import app.listeners.AdHolder;
import app.listeners.SettingsClickListener;
import app.listeners.SplashRunnable;

import androidx.appcompat.app.AppCompatActivity;

import com.live.streetview.map.language.LanguageSelectionActivity;

/**
 * Splash: without a connection it offers Wi-Fi or data settings; with one it asks for the app-open
 * ad and moves on after the ad, or on its timeout when no ad starts.
 */
public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Becomes true on the first proceedToNext call and is never reset, so every later call returns
     * at once.
     */
    public boolean hasNavigated = false;
    public boolean adLoadStarted = false;
    public boolean isDestroyed = false;
    public Dialog noInternetDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        start();
    }

    public final void start() {
        // getActiveNetworkInfo returns null when no network is active. Both null and a network
        // that is not yet connected take the dialog path.
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            noInternetDialog = new Dialog(this);
            noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            noInternetDialog.setContentView(R.layout.dialog_no_internet);
            // The dialog cannot be cancelled, so the user can only leave it through one of the two
            // buttons.
            noInternetDialog.setCancelable(false);
            // The last argument tells the listener which button it serves: 0 for the Wi-Fi button
            // and 1 for the data button.
            noInternetDialog.findViewById(R.id.btn_wifi).setOnClickListener(new SettingsClickListener(this, noInternetDialog, 0));
            noInternetDialog.findViewById(R.id.btn_data).setOnClickListener(new SettingsClickListener(this, noInternetDialog, 1));
            noInternetDialog.show();
            // Returning here leaves noInternetDialog set, which onRestart uses as the sign that a
            // recheck is due.
            return;
        }
        new AdHolder(new TypedDelegate(0, this)).load();
        // This timer is posted on the main looper whatever the ad does. If both paths arrive, the
        // hasNavigated guard keeps the second one from navigating again.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this, 0), 5000L);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Back from the network settings: check the connection again.
        if (noInternetDialog != null && !noInternetDialog.isShowing()) {
            // The field is cleared before start, so a new dialog is built if the connection is
            // still missing. While a dialog is still showing, nothing is rechecked.
            noInternetDialog = null;
            start();
        }
    }

    @Override
    public void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }

    /**
     * Opens the language screen once; later calls do nothing.
     */
    public static void proceedToNext(SplashActivity activity) {
        if (activity.hasNavigated) {
            return;
        }
        activity.hasNavigated = true;
        activity.startActivity(new Intent(activity, LanguageSelectionActivity.class));
        // The runnable is posted rather than run inline, so it runs after startActivity and this
        // call have both returned.
        new Handler(Looper.getMainLooper()).post(new SplashRunnable(activity, 1));
    }
}
