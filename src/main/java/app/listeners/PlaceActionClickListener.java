/*
 * Handles the action buttons of LocationMapFragment, with kind choosing one action. It can toggle
 * the map's my-location layer, copy the fragment's status message, share or open a maps link for
 * its current point, show a map-type picker dialog or ask for location permissions. Each branch
 * reads the fragment's state when tapped, not when the listener is built, so later changes to
 * currentLatLng or statusMessage are picked up.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.maps.GoogleMap;
import com.live.streetview.map.R;

import androidx.core.app.ActivityCompat;

import delegate.MapDelegate;

import errors.RemoteCallException;

import ipc.ParcelHelper;

public final class PlaceActionClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 4 select the branches below; any other value requests location permissions.
     */
    public final int kind;
    public final LocationMapFragment fragment;

    public PlaceActionClickListener(LocationMapFragment locationMapFragment, int kind) {
        this.kind = kind;
        this.fragment = locationMapFragment;
    }

    @Override
    public final void onClick(View view) {
        LocationMapFragment locationMapFragment = this.fragment;
        switch (this.kind) {
            case 0:
                GoogleMap map = locationMapFragment.googleMap;
                try {
                    // Ask the map delegate whether the my-location layer is enabled
                    E5_2 delegate = (MapDelegate) map.delegate;
                    // The reply parcel's first int is read as a boolean, nonzero meaning enabled,
                    // and the parcel is recycled before the map is changed.
                    Parcel parcel = delegate.Q(delegate.G1(), 17);
                    int flag = ParcelHelper.flag;
                    boolean enabled = parcel.readInt() != 0;
                    parcel.recycle();
                    // The layer is flipped to the opposite state, and a toast names the new state.
                    if (enabled) {
                        map.setMyLocationEnabled(false);
                        Toast.makeText(locationMapFragment.getActivity(), locationMapFragment.getResources().getString(R.string.dont_set_current_location), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        map.setMyLocationEnabled(true);
                        Toast.makeText(locationMapFragment.getActivity(), locationMapFragment.getResources().getString(R.string.set_current_location), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (RemoteException e) {
                    // RemoteException is checked, so it is rethrown wrapped in the unchecked
                    // RemoteCallException, which onClick may throw.
                    throw new RemoteCallException(e);
                }
            // Copies statusMessage as plain text under the label Address, replacing whatever the
            // clipboard held.
            case 1:
                ((ClipboardManager) locationMapFragment.getActivity().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Address", locationMapFragment.statusMessage));
                Toast.makeText(locationMapFragment.getActivity(), locationMapFragment.getResources().getString(R.string.clipboard), Toast.LENGTH_LONG).show();
                return;
            case 2:
                // The link joins currentLatLng's X and Y with a comma; for X 1.5 and Y 2.5 the
                // text ends with saddr=1.5,2.5.
                String str = locationMapFragment.getResources().getString(R.string.share_message) + "http://maps.google.com/maps?saddr=" + locationMapFragment.currentLatLng.X + "," + locationMapFragment.currentLatLng.Y;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", locationMapFragment.getResources().getString(R.string.share_message));
                intent.putExtra("android.intent.extra.TEXT", str);
                // The chooser lets the user pick the receiving app each time instead of going to a
                // default.
                locationMapFragment.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            case 3:
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?saddr=" + locationMapFragment.currentLatLng.X + "," + locationMapFragment.currentLatLng.Y + "(Your Location)&daddr="));
                    // Setting the class name pins the intent to the Google Maps app; if that app
                    // is missing, startActivity throws and the catch shows an install hint.
                    intent2.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    locationMapFragment.startActivity(intent2);
                    return;
                } catch (Exception unused) {
                    Toast.makeText(locationMapFragment.getActivity(), locationMapFragment.getResources().getString(R.string.install_google_maps), Toast.LENGTH_LONG).show();
                    return;
                }
            case 4:
                // A new dialog is built on every tap, so the highlight reflects the map's type at
                // that moment.
                final Dialog dialog = new Dialog(locationMapFragment.getActivity());
                // The no-title feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.bottom_sheet_map_type);
                // Map types are 1-based and the dialog rows 0-based: type 1 gives 0 and highlights
                // normal_text, type 4 gives 3 and highlights hybrid_text, and any other type
                // highlights nothing.
                int mapType = locationMapFragment.googleMap.getMapType() - 1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.normal_layout);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.satellite_layout);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.terrain_layout);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.hybrid_layout);
                TextView textView = (TextView) dialog.findViewById(R.id.normal_text);
                TextView textView2 = (TextView) dialog.findViewById(R.id.satellite_text);
                TextView textView3 = (TextView) dialog.findViewById(R.id.terrain_text);
                TextView textView4 = (TextView) dialog.findViewById(R.id.hybrid_text);
                if (mapType == 0) {
                    textView.setBackgroundResource(R.color.map_type_selected);
                } else if (mapType == 1) {
                    textView2.setBackgroundResource(R.color.map_type_selected);
                } else if (mapType == 2) {
                    textView3.setBackgroundResource(R.color.map_type_selected);
                } else if (mapType == 3) {
                    textView4.setBackgroundResource(R.color.map_type_selected);
                }
                // Each row gets a ChoiceClickListener with this listener, the dialog and the row's
                // index, in the same 0 to 3 order as the highlight.
                linearLayout.setOnClickListener(new ChoiceClickListener(this, dialog, 0));
                linearLayout2.setOnClickListener(new ChoiceClickListener(this, dialog, 1));
                linearLayout3.setOnClickListener(new ChoiceClickListener(this, dialog, 2));
                linearLayout4.setOnClickListener(new ChoiceClickListener(this, dialog, 3));
                dialog.show();
                return;
            default:
                // Request code 0 is what the host activity's permission result callback receives
                // for this request.
                ActivityCompat.requestPermissions(locationMapFragment.getActivity(), LocationMapFragment.locationPermissions, 0);
                return;
        }
    }
}
