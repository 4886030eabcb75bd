/*
 * Click handler for the parking-save screen, with the branch chosen by action. Action 0 opens the
 * same map-type picker as the find screen, with its rows wired to SaveDialogOptionListener. Any
 * other action writes the current spot, the entered name and note, and the save time into the
 * activity's preferences editor, commits it, and confirms with a short toast.
 */
package app.parking.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.live.streetview.map.R;
import com.live.streetview.map.parking.Activity_Parking_Save;

public final class SaveClickListener implements View.OnClickListener {

	public final Activity_Parking_Save activity;
	public final int action;

	public SaveClickListener(Activity_Parking_Save activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				Activity_Parking_Save save = this.activity;
				Dialog dialog = new Dialog(save);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_map_type);
				// Row index 0 to 3 from the current type, so hybrid (4) highlights row 3.
				// MAP_TYPE_NONE gives -1 and no highlight.
				int map_mode = save.googleMap.getMapType() - 1;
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
				// The indexes must match the highlight test above, because
				// SaveDialogOptionListener turns index n into map type n + 1.
				normalTypeLayout.setOnClickListener(new SaveDialogOptionListener(this, dialog, 0));
				satelliteTypeLayout.setOnClickListener(new SaveDialogOptionListener(this, dialog, 1));
				terrainTypeLayout.setOnClickListener(new SaveDialogOptionListener(this, dialog, 2));
				hybridTypeLayout.setOnClickListener(new SaveDialogOptionListener(this, dialog, 3));
				dialog.show();
				break;
			default:
				Activity_Parking_Save save2 = this.activity;
				EditText nameText = (EditText) save2.findViewById(R.id.edt_parking_name);
				EditText noteText = (EditText) save2.findViewById(R.id.edt_parking_note);
				// p_parked set to true is the flag ScreenClickListener checks before it opens
				// Activity_Parking_Find.
				save2.prefsEditor.putBoolean("p_parked", true);
				// Coordinates are stored as decimal strings, X under p_lat and Y under p_lang, so
				// an X of 51.5 is stored as "51.5".
				save2.prefsEditor.putString("p_lat", String.valueOf(save2.lastLocation.X));
				save2.prefsEditor.putString("p_lang", String.valueOf(save2.lastLocation.Y));
				save2.prefsEditor.putString("p_address", save2.pendingMessage);
				// Name and note are read from the screen's two EditText fields at click time and
				// may be empty strings.
				save2.prefsEditor.putString("p_name", nameText.getText().toString());
				save2.prefsEditor.putString("p_note", noteText.getText().toString());
				// The save time is stored as epoch milliseconds in decimal text.
				save2.prefsEditor.putString("p_time", String.valueOf(System.currentTimeMillis()));
				// commit writes synchronously and returns a success flag. That flag is not
				// checked, so the toast shows either way.
				save2.prefsEditor.commit();
				Context applicationContext = save2.getApplicationContext();
				String message = save2.getResources().getString(R.string.alert_saved);
				Toast toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT);
				toast.show();
				break;
		}

	}
}
