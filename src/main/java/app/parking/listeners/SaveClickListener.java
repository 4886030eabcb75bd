package app.parking.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.live.streetview.map.parking.Activity_Parking_Save;

/**
 * Action 0 opens the map-type picker. Any other action stores the current position and the entered
 * name and note as the parked spot.
 */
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
				dialog.setContentView(2131558495);
				// Map types 1 to 4 become option indexes 0 to 3. Other values leave every option
				// unhighlighted.
				int map_mode = save.googleMap.getMapType() - 1;
				LinearLayout normalTypeLayout = (LinearLayout) dialog.findViewById(2131362420);
				LinearLayout satelliteTypeLayout = (LinearLayout) dialog.findViewById(2131362422);
				LinearLayout terrainTypeLayout = (LinearLayout) dialog.findViewById(2131362425);
				LinearLayout hybridTypeLayout = (LinearLayout) dialog.findViewById(2131362417);
				TextView normalTxt = (TextView) dialog.findViewById(2131362571);
				TextView satTxt = (TextView) dialog.findViewById(2131362572);
				TextView terrainTxt = (TextView) dialog.findViewById(2131362573);
				TextView hybridTxt = (TextView) dialog.findViewById(2131362570);
				if (map_mode == 0) {
					normalTxt.setBackgroundResource(2131099709);
				} else if (map_mode == 1) {
					satTxt.setBackgroundResource(2131099709);
				} else if (map_mode == 2) {
					terrainTxt.setBackgroundResource(2131099709);
				} else if (map_mode == 3) {
					hybridTxt.setBackgroundResource(2131099709);
				}
				normalTypeLayout.setOnClickListener(new SaveDialogOptionListener(this, dialog, 0));
				satelliteTypeLayout.setOnClickListener(new SaveDialogOptionListener(this, dialog, 1));
				terrainTypeLayout.setOnClickListener(new SaveDialogOptionListener(this, dialog, 2));
				hybridTypeLayout.setOnClickListener(new SaveDialogOptionListener(this, dialog, 3));
				dialog.show();
				break;
			default:
				Activity_Parking_Save save2 = this.activity;
				EditText nameText = (EditText) save2.findViewById(2131362076);
				EditText noteText = (EditText) save2.findViewById(2131362077);
				// ScreenClickListener reads p_parked and opens the find screen only when it is
				// true.
				save2.prefsEditor.putBoolean("p_parked", true);
				// Coordinates and the time are stored as strings, so readers must parse them.
				// p_time holds epoch milliseconds.
				save2.prefsEditor.putString("p_lat", String.valueOf(save2.lastLocation.X));
				save2.prefsEditor.putString("p_lang", String.valueOf(save2.lastLocation.Y));
				save2.prefsEditor.putString("p_address", save2.pendingMessage);
				save2.prefsEditor.putString("p_name", nameText.getText().toString());
				save2.prefsEditor.putString("p_note", noteText.getText().toString());
				save2.prefsEditor.putString("p_time", String.valueOf(System.currentTimeMillis()));
				// commit writes synchronously, so the spot is stored before the confirmation toast
				// appears.
				save2.prefsEditor.commit();
				Context applicationContext = save2.getApplicationContext();
				String message = save2.getResources().getString(2131951643);
				Toast toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT);
				toast.show();
				break;
		}

	}
}
