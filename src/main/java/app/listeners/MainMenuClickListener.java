/*
 * Dispatches taps from the home screen: MapHomeFragment creates one instance per control, and kind
 * picks the action. Most kinds start a feature activity from the fragment. Kind 0 launches speech
 * recognition, whose result returns to MapHomeFragment.onActivityResult. Kinds 3 and 4 call the
 * fragment's searchPlace and clearSearch, kind 5 toggles the host MainActivity's navigation
 * drawer, and kind 10 checks for a compass sensor first.
 */
package app.listeners;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.receiver.CancelClickListener;

import com.live.streetview.map.Activity_Famous_Places_new;
import com.live.streetview.map.Activity_NearBy;
import com.live.streetview.map.Activity_Street_View;
import com.live.streetview.map.MainActivity;
import com.live.streetview.map.R;
import com.live.streetview.map.compass.MainActivity_compass;
import com.live.streetview.map.emergency.EmergencyActivity;
import com.live.streetview.map.parking.Activity_Parking_Screen;
import com.live.streetview.map.timestempcamera.TimeStampActivity;
import com.live.streetview.map.weather.MainActivity_Weather;
import com.live.streetview.map.worldclock.Home_activity;

import base.AlertParams;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Set once at construction; 12 and any value no case matches go to the default branch.
     */
    public final int kind;
    public final MapHomeFragment fragment;

    public MainMenuClickListener(MapHomeFragment mainFragment, int kind) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    @Override 
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                MapHomeFragment mainFragment = this.fragment;
                try {
                    // If no activity can handle this intent, startActivityForResult throws, and
                    // the catch shows a toast instead.
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.PROMPT", mainFragment.getResources().getString(R.string.speech_to_text));
                    // Request code 1234 must match the check in MapHomeFragment.onActivityResult,
                    // which puts the first recognized phrase into the search box and searches.
                    mainFragment.startActivityForResult(intent, 1234);
                    return;
                } catch (Exception unused) {
                    Toast.makeText(mainFragment.getActivity(), mainFragment.getResources().getString(R.string.unable_to_search), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                MapHomeFragment mainFragment2 = this.fragment;
                // Each feature branch builds an explicit intent from the fragment's activity and
                // starts it through the fragment, so the screen opens over the host.
                mainFragment2.startActivity(new Intent(mainFragment2.getActivity(), Activity_Parking_Screen.class));
                return;
            case 2:
                MapHomeFragment mainFragment3 = this.fragment;
                Intent intent2 = new Intent(mainFragment3.getActivity(), Activity_Street_View.class);
                // The key extra marks this as the plain entry; MapHomeFragment.searchPlace opens
                // the same activity with the value search.
                intent2.putExtra("key", "normal");
                mainFragment3.startActivity(intent2);
                return;
            case 3:
                // Kinds 3 and 4 stay inside the fragment: the search icon searches and the clear
                // button empties the field.
                this.fragment.searchPlace();
                return;
            case 4:
                this.fragment.clearSearch();
                return;
            case 5:
                // The cast assumes the fragment is hosted by MainActivity and that its layout
                // holds drawer_layout.
                DrawerLayout drawerLayout = (DrawerLayout) ((MainActivity) this.fragment.getActivity()).findViewById(R.id.drawer_layout);
                View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                // A missing start drawer counts as closed, so the else branch runs.
                if (drawerView != null ? drawerLayout.isDrawerOpen(drawerView) : false) {
                    // closeDrawers closes every open drawer, not only the start one.
                    drawerLayout.closeDrawers();
                    return;
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                    return;
                }
            case 6:
                MapHomeFragment mainFragment4 = this.fragment;
                mainFragment4.startActivity(new Intent(mainFragment4.getActivity(), Activity_Famous_Places_new.class));
                return;
            case 7:
                MapHomeFragment mainFragment5 = this.fragment;
                mainFragment5.startActivity(new Intent(mainFragment5.getActivity(), Home_activity.class));
                return;
            case 8:
                MapHomeFragment mainFragment6 = this.fragment;
                mainFragment6.startActivity(new Intent(mainFragment6.getActivity(), MainActivity_Weather.class));
                return;
            case 9:
                MapHomeFragment mainFragment7 = this.fragment;
                mainFragment7.startActivity(new Intent(mainFragment7.getActivity(), Activity_NearBy.class));
                return;
            case 10:
                MapHomeFragment mainFragment8 = this.fragment;
                // Devices lacking the compass sensor feature get a non-cancelable message dialog
                // with an OK button and never reach the compass screen.
                if (!mainFragment8.getActivity().getPackageManager().hasSystemFeature("android.hardware.sensor.compass")) {
                    dialog.AlertDialogBuilder builder = new dialog.AlertDialogBuilder(mainFragment8.getActivity());
                    String message = mainFragment8.getResources().getString(R.string.compass_sensor_not_found);
                    AlertParams params = builder.params;
                    params.message = message;
                    params.cancelable = false;
                    String string = mainFragment8.getResources().getString(R.string.OK);
                    CancelClickListener cancelClickListener = new CancelClickListener(1);
                    params.positiveButtonText = string;
                    params.positiveButtonListener = cancelClickListener;
                    builder.create().show();
                    return;
                }
                mainFragment8.startActivity(new Intent(mainFragment8.getActivity(), MainActivity_compass.class));
                return;
            case 11:
                MapHomeFragment mainFragment9 = this.fragment;
                mainFragment9.startActivity(new Intent(mainFragment9.getActivity(), EmergencyActivity.class));
                return;
            default:
                // Kind 12, wired to the timestamp card, and any unmatched kind open
                // TimeStampActivity.
                MapHomeFragment mainFragment10 = this.fragment;
                mainFragment10.startActivity(new Intent(mainFragment10.getActivity(), TimeStampActivity.class));
                return;
        }
    }
}
