/*
 * Single click handler for three controls of the parking-find screen, with the branch chosen by
 * action. Action 0 opens directions from the activity's lastLocation to its shareLocation. Action
 * 1 asks for confirmation through an alert dialog. Any other value opens a map-type picker, and
 * each row of that picker gets a FindDialogOptionListener that reaches back to this object's
 * activity.
 */
package app.parking.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.receiver.ActionClickListener;
import app.receiver.CancelClickListener;

import com.live.streetview.map.R;
import com.live.streetview.map.parking.Activity_Parking_Find;

import base.AlertParams;

import dialog.AlertDialogBuilder;

public final class ParkingFindListener implements View.OnClickListener {

	public final Activity_Parking_Find activity;
	public final int action;

	public ParkingFindListener(Activity_Parking_Find activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				Activity_Parking_Find find = this.activity;
				try {
					// Start and destination are each written as "X,Y" from the two location
					// objects, for example saddr=1.5,2.5&daddr=3.0,4.0.
					String uri = "http://maps.google.com/maps?saddr=" + find.lastLocation.X + "," + find.lastLocation.Y + "&daddr=" + find.shareLocation.X + "," + find.shareLocation.Y;
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
					// Pinning the Google Maps activity makes startActivity throw when that app or
					// class is absent. The catch then retries the same URL without a class name,
					// so any app that handles the link can open it.
					intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
					find.startActivity(intent);
					return;
				} catch (Exception e) {
					String uri2 = "http://maps.google.com/maps?saddr=" + find.lastLocation.X + "," + find.lastLocation.Y + "&daddr=" + find.shareLocation.X + "," + find.shareLocation.Y;
					Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(uri2));
					// If no app can handle the link either, this second startActivity throws out
					// of onClick.
					find.startActivity(intent2);
					return;
				}
			case 1:
				AppCompatActivity host = this.activity;
				AlertDialogBuilder builder = new AlertDialogBuilder(host);
				String title = host.getResources().getString(R.string.dialog_remove_parking_title);
				// Title, message and both buttons are written straight into the builder's params
				// object before create() is called below.
				AlertParams params = (AlertParams) builder.params;
				params.title = title;
				params.message = host.getResources().getString(R.string.dialog_remove_parking_message);
				String positive_txt = host.getResources().getString(R.string.dialog_remove_parking_yes);
				// Yes is handled by an ActionClickListener built with 5 and this listener, and No
				// by a CancelClickListener built with 4.
				ActionClickListener positiveListener = new ActionClickListener(5, this);
				params.positiveButtonText = positive_txt;
				params.positiveButtonListener = positiveListener;
				String nagetive_txt = host.getResources().getString(R.string.dialog_remove_parking_no);
				CancelClickListener negativeListener = new CancelClickListener(4);
				params.negativeButtonText = nagetive_txt;
				params.negativeButtonListener = negativeListener;
				builder.create().show();
				return;
			default:
				Activity_Parking_Find find2 = this.activity;
				Dialog dialog = new Dialog(find2);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_map_type);
				// getMapType returns 1 to 4 for normal through hybrid, so subtracting 1 gives the
				// row index 0 to 3. MAP_TYPE_NONE (0) gives -1, and then no row is highlighted.
				int map_mode = find2.googleMap.getMapType() - 1;
				LinearLayout normalTypeLayout = (LinearLayout) dialog.findViewById(R.id.normal_type_layout);
				LinearLayout satelliteTypeLayout = (LinearLayout) dialog.findViewById(R.id.satellite_type_layout);
				LinearLayout terrainTypeLayout = (LinearLayout) dialog.findViewById(R.id.terrain_type_layout);
				LinearLayout hybridTypeLayout = (LinearLayout) dialog.findViewById(R.id.hybrid_type_layout);
				TextView normalTxt = (TextView) dialog.findViewById(R.id.txt_normal);
				TextView satTxt = (TextView) dialog.findViewById(R.id.txt_satellite);
				TextView terrainTxt = (TextView) dialog.findViewById(R.id.txt_terrain);
				TextView hybridTxt = (TextView) dialog.findViewById(R.id.txt_hybrid);
				if (map_mode == 0) {
					normalTxt.setBackgroundResource(R.color.map_type_bg_selected);
				} else if (map_mode == 1) {
					satTxt.setBackgroundResource(R.color.map_type_bg_selected);
				} else if (map_mode == 2) {
					terrainTxt.setBackgroundResource(R.color.map_type_bg_selected);
				} else if (map_mode == 3) {
					hybridTxt.setBackgroundResource(R.color.map_type_bg_selected);
				}
				// Each row's listener holds the dialog so a choice can dismiss it, and its index 0
				// to 3 matches the highlight test above.
				normalTypeLayout.setOnClickListener(new FindDialogOptionListener(this, dialog, 0));
				satelliteTypeLayout.setOnClickListener(new FindDialogOptionListener(this, dialog, 1));
				terrainTypeLayout.setOnClickListener(new FindDialogOptionListener(this, dialog, 2));
				hybridTypeLayout.setOnClickListener(new FindDialogOptionListener(this, dialog, 3));
				dialog.show();
				return;
		}
	}
}
