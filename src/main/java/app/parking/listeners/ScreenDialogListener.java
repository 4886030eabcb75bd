/*
 * Dialog button handler with two behaviours, chosen by the constructor used. Built from an
 * Activity_Parking_Screen (kind 0), it opens the system location-source settings. Built from a
 * callback (kind 1), it cancels the dialog and invokes the callback with false.
 */
package app.parking.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.live.streetview.map.parking.Activity_Parking_Screen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ScreenDialogListener implements DialogInterface.OnClickListener {

	public ScreenDialogListener(Function1 callback) {
		super();
		this.kind = 1;
		// The callback must be a Kotlin Lambda, or this cast throws ClassCastException.
		this.target = (Lambda) callback;
	}

	public ScreenDialogListener(Activity_Parking_Screen screen) {
		super();
		this.kind = 0;
		this.target = screen;
	}

	public final int kind;
	public final Object target;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Object target = this.target;
		switch (this.kind) {
			case 0:
				int mode = Activity_Parking_Screen.DEFAULT_MODE;
				Activity_Parking_Screen screen = (Activity_Parking_Screen) target;
				Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
				screen.startActivity(intent);
				return;
			default:
				// target holds the Lambda stored by the callback constructor, and it is invoked
				// only after the dialog has been cancelled.
				Lambda base = (Lambda) target;
				dialog.cancel();
				Function1 toggleCallback = (Function1) base;
				toggleCallback.invoke(Boolean.FALSE);
				return;
		}
	}
}
