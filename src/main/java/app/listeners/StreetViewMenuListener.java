/*
 * Dispatches each button of the street-view screen to one action, picked by the index fixed at
 * construction, against the shared state of Activity_Street_View. Actions read selectedLatLng for
 * directions, sharing and street view, googleMap for zoom and map type, and the search widgets for
 * clearing. Most intent-based actions catch their own failures and show a toast, while the zoom
 * actions wrap a RemoteException in A_2 and rethrow it, so those errors leave onClick. The
 * map-type case builds a dialog whose options get DialogOptionClickListener instances holding this
 * listener, the dialog and an option position.
 */
package app.listeners;

import C5.A_2;

import U2.B_2;

import app.map.lifecycle.a_2;
import app.map.lifecycle.b_2;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdState;

import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.maps.GoogleMap;
import com.live.streetview.map.Activity_Street_View;
import com.live.streetview.map.R;

import h3.f_2;

import l4.u0_2;

/**
 * Index map: 0 directions intent, 1 share intent, 2 clipboard copy, 3 and 4 camera updates, 5
 * speech recognition, 6 showAdFlow, 7 map-type dialog, 8 showAdThenFinish, 9 searchLocation, 10
 * clearing the search, and anything else a street-view intent.
 */
public final class StreetViewMenuListener implements View.OnClickListener {
    public final Activity_Street_View activity;
    public final int index;

    public StreetViewMenuListener(Activity_Street_View activity_Street_View, int index) {
        this.index = index;
        this.activity = activity_Street_View;
    }

    @Override
    public final void onClick(View view) {
        StringBuilder sb;
        Activity_Street_View activity_Street_View = this.activity;
        switch (this.index) {
            case 0:
                try {
                    // The daddr parameter carries the selected point and saddr is left empty; for
                    // latitude 12.5 and longitude 77.25, the URI ends with
                    // daddr=12.5,77.25(Destination)&saddr=.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?daddr=" + activity_Street_View.selectedLatLng.latitude + "," + activity_Street_View.selectedLatLng.longitude + "(Destination)&saddr="));
                    // setClassName names one specific activity in the Maps package; if it cannot
                    // be resolved, startActivity throws and the catch shows map_not_found.
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    activity_Street_View.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(activity_Street_View.getApplicationContext(), activity_Street_View.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    sb = new StringBuilder();
                    sb.append(activity_Street_View.getResources().getString(R.string.share_my_current_location_data));
                    // The shared text is the localized prefix followed directly by a
                    // maps.google.com query link for the selected latitude and longitude, with no
                    // separator added here.
                    sb.append("http://maps.google.com/maps?q=loc:");
                    sb.append(activity_Street_View.selectedLatLng.latitude);
                    sb.append(",");
                    sb.append(activity_Street_View.selectedLatLng.longitude);
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    intent.setType("text/plain");
                    activity_Street_View.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // A failure to share is swallowed without a toast, unlike the other intent
                    // cases.
                    return;
                }
            // Copies whatever titleText currently shows, not the coordinates, under the clip label
            // Text Label; this case has no try block, so an exception from the clipboard call
            // leaves onClick.
            case 2:
                ((ClipboardManager) activity_Street_View.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Text Label", activity_Street_View.titleText.getText().toString()));
                Toast.makeText(activity_Street_View.getApplicationContext(), activity_Street_View.getResources().getString(R.string.copied_to_clip_board), Toast.LENGTH_SHORT).show();
                return;
            case 3: {
                // Build a zoom-in camera update and animate the map with it
                GoogleMap map = activity_Street_View.googleMap;
                a_2 update;
                try {
                    E5_2 factory = u0_2.X;
                    B_2.k(factory, "CameraUpdateFactory is not initialized");
                    // Cases 3 and 4 differ only in the number passed as Q's second argument, 1
                    // here and 2 in case 4. The parcel's binder becomes the update object, and the
                    // parcel is recycled only after that read, since a recycled Parcel must not be
                    // read.
                    Parcel parcel = factory.Q(factory.G1(), 1);
                    update = b_2.x2(parcel.readStrongBinder());
                    parcel.recycle();
                    B_2.j(update);
                } catch (RemoteException e) {
                    // A RemoteException is rethrown wrapped in A_2, so a failure to build the
                    // update escapes the click handler instead of being reported to the user.
                    throw new A_2(e);
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    E5_2 delegate = (l3.e) map.delegate;
                    Parcel parcel = delegate.G1();
                    f_2.b(parcel, update);
                    // The update is written into a fresh parcel from the map's delegate and sent
                    // with code 5, the same call both zoom directions use.
                    delegate.b3(parcel, 5);
                    return;
                } catch (RemoteException e) {
                    throw new A_2(e);
                }
            }
            case 4: {
                // Build a zoom-out camera update and animate the map with it
                GoogleMap map = activity_Street_View.googleMap;
                a_2 update;
                try {
                    E5_2 factory = u0_2.X;
                    B_2.k(factory, "CameraUpdateFactory is not initialized");
                    Parcel parcel = factory.Q(factory.G1(), 2);
                    update = b_2.x2(parcel.readStrongBinder());
                    parcel.recycle();
                    B_2.j(update);
                } catch (RemoteException e) {
                    throw new A_2(e);
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    E5_2 delegate = (l3.e) map.delegate;
                    Parcel parcel = delegate.G1();
                    f_2.b(parcel, update);
                    delegate.b3(parcel, 5);
                    return;
                } catch (RemoteException e) {
                    throw new A_2(e);
                }
            }
            case 5:
                try {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.PROMPT", activity_Street_View.getResources().getString(R.string.speak));
                    // The recognized speech comes back to the activity's onActivityResult under
                    // request code 1234.
                    activity_Street_View.startActivityForResult(intent, 1234);
                    return;
                } catch (Exception e) {
                    // Reached when no installed activity handles RECOGNIZE_SPEECH and
                    // startActivityForResult throws ActivityNotFoundException.
                    Toast.makeText(activity_Street_View.getApplicationContext(), activity_Street_View.getResources().getString(R.string.opps_your_device_doesn_t_support_speech_input), Toast.LENGTH_LONG).show();
                    return;
                }
            case 6:
                // Both the activity's hasShownAd and the shared AdState.adShown are cleared before
                // showAdFlow, so the flow starts with neither marked as shown.
                activity_Street_View.hasShownAd = false;
                AdState.adShown = false;
                activity_Street_View.showAdFlow();
                return;
            case 7:
                Dialog dialog = new Dialog(activity_Street_View);
                // The no-title feature has to be requested before setContentView, because Android rejects feature requests once content has been
                // added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_theme_selector);
                // GoogleMap types run 1 normal, 2 satellite, 3 terrain and 4 hybrid, so
                // subtracting one gives the option position. For satellite, 2 - 1 = 1 highlights
                // satelliteText, while MAP_TYPE_NONE (0) gives -1 and highlights nothing.
                int mapTypeIndex = activity_Street_View.googleMap.getMapType() - 1;
                LinearLayout normalLayout = (LinearLayout) dialog.findViewById(R.id.theme_normal);
                LinearLayout satelliteLayout = (LinearLayout) dialog.findViewById(R.id.theme_satellite);
                LinearLayout terrainLayout = (LinearLayout) dialog.findViewById(R.id.theme_terrain);
                LinearLayout hybridLayout = (LinearLayout) dialog.findViewById(R.id.theme_hybrid);
                TextView normalText = (TextView) dialog.findViewById(R.id.normal);
                TextView satelliteText = (TextView) dialog.findViewById(R.id.stellater);
                TextView terrainText = (TextView) dialog.findViewById(R.id.terrain);
                TextView hybridText = (TextView) dialog.findViewById(R.id.hybrid);
                if (mapTypeIndex == 0) {
                    normalText.setBackgroundResource(R.drawable.background_white);
                } else if (mapTypeIndex == 1) {
                    satelliteText.setBackgroundResource(R.drawable.background_white);
                } else if (mapTypeIndex == 2) {
                    terrainText.setBackgroundResource(R.drawable.background_white);
                } else if (mapTypeIndex == 3) {
                    hybridText.setBackgroundResource(R.drawable.background_white);
                }
                // Each option gets its own listener with positions 0 to 3, matching the highlight
                // order above, plus this listener and the dialog.
                normalLayout.setOnClickListener(new DialogOptionClickListener(this, dialog, 0));
                satelliteLayout.setOnClickListener(new DialogOptionClickListener(this, dialog, 1));
                terrainLayout.setOnClickListener(new DialogOptionClickListener(this, dialog, 2));
                hybridLayout.setOnClickListener(new DialogOptionClickListener(this, dialog, 3));
                dialog.show();
                return;
            case 8:
                activity_Street_View.showAdThenFinish();
                return;
            case 9:
                int startIndex = Activity_Street_View.DEFAULT_INDEX;
                activity_Street_View.searchLocation();
                return;
            case 10:
                int clearIndex = Activity_Street_View.DEFAULT_INDEX;
                // The keyboard is hidden inside a try because getCurrentFocus() returns null when
                // no view has focus; flag 2 is HIDE_NOT_ALWAYS. Clearing the text and focus below
                // runs either way.
                try {
                    activity_Street_View.getApplicationContext();
                    ((InputMethodManager) activity_Street_View.getSystemService("input_method")).hideSoftInputFromWindow(activity_Street_View.getCurrentFocus().getWindowToken(), 2);
                } catch (Exception e) {
                }
                activity_Street_View.searchEditText.setText("");
                activity_Street_View.searchEditText.clearFocus();
                // Suggestions are hidden only when they are currently VISIBLE; an INVISIBLE list
                // stays INVISIBLE.
                if (activity_Street_View.suggestionList.getVisibility() == View.VISIBLE) {
                    activity_Street_View.suggestionList.setVisibility(View.GONE);
                    return;
                }
                return;
            // Index 11 and above, and any negative index, open street view at selectedLatLng
            // through the Maps package, with the same not-found toast as case 0.
            default:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.streetview:cbll=" + activity_Street_View.selectedLatLng.latitude + "," + activity_Street_View.selectedLatLng.longitude));
                    intent.setPackage("com.google.android.apps.maps");
                    activity_Street_View.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(activity_Street_View.getApplicationContext(), activity_Street_View.getResources().getString(R.string.map_not_found), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
