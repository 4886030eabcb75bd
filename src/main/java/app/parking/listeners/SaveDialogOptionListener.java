/*
 * Handles a tap on one row of the map-type picker opened by SaveClickListener. It switches the
 * save screen's GoogleMap to the chosen type and then dismisses the picker. Options 0 to 2 give
 * types 1 to 3, and any other option, including 3, gives 4.
 */
package app.parking.listeners;

import android.app.Dialog;
import android.view.View;

import com.live.streetview.map.parking.Activity_Parking_Save;

public final class SaveDialogOptionListener implements View.OnClickListener {

	/**
	 * Provides the save activity whose googleMap is changed.
	 */
	public final SaveClickListener owner;
	public final Dialog dialog;
	public final int option;

	public SaveDialogOptionListener(SaveClickListener owner, Dialog dialog, int option) {
		this.option = option;
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.option;
		switch (mode) {
			case 0:
				Activity_Parking_Save activity = this.owner.activity;
				activity.googleMap.setMapType(1);
				this.dialog.dismiss();
				return;
			case 1:
				Activity_Parking_Save activity2 = this.owner.activity;
				activity2.googleMap.setMapType(2);
				this.dialog.dismiss();
				return;
			case 2:
				Activity_Parking_Save activity3 = this.owner.activity;
				activity3.googleMap.setMapType(3);
				this.dialog.dismiss();
				return;
			default:
				Activity_Parking_Save activity4 = this.owner.activity;
				activity4.googleMap.setMapType(4);
				this.dialog.dismiss();
				return;
		}

	}
}
