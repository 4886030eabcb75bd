/*
 * A click handler for a splash-screen dialog that closes the dialog and opens a system settings
 * screen. Mode 0 opens Wi-Fi settings, and any other mode opens data roaming settings. The splash
 * activity is the Context that starts the settings activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.live.streetview.map.SplashActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SplashActivity activity;
    public final Dialog dialog;

    public SettingsClickListener(SplashActivity requestState, Dialog requestState2, int a) {
        this.mode = a;
        this.activity = requestState;
        this.dialog = requestState2;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            int a = SplashActivity.DEFAULT_VALUE;
            Context requestState = this.activity;
            // The dialog is closed before the settings screen starts. An ActivityNotFoundException
            // from startActivity is not caught here.
            this.dialog.dismiss();
            requestState.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        } else {
            int a = SplashActivity.DEFAULT_VALUE;
            Context requestState = this.activity;
            this.dialog.dismiss();
            requestState.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
        }
    }
}
