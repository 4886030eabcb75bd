/*
 * Click handler for the main parking menu, with the branch chosen by action. Action 0 searches for
 * parking in the Google Maps app. Action 1 opens Activity_Parking_Save. Any other action opens
 * Activity_Parking_Find, but only when p_parked is set and the GPS provider is on. The
 * GPS-dependent branches fall back to showGpsOffDialog, and a missing Maps app or missing saved
 * spot is reported by a long toast.
 */
package app.parking.listeners;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.live.streetview.map.R;
import com.live.streetview.map.parking.Activity_Parking_Find;
import com.live.streetview.map.parking.Activity_Parking_Save;
import com.live.streetview.map.parking.Activity_Parking_Screen;

public final class ScreenClickListener implements View.OnClickListener {

	public final Activity_Parking_Screen screen;
	public final int action;

	public ScreenClickListener(Activity_Parking_Screen screen, int action) {
		this.action = action;
		this.screen = screen;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0: {
				Activity_Parking_Screen screen = this.screen;
				LocationManager locationManager = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
				boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
				// Without the GPS provider the search is skipped and showGpsOffDialog is shown
				// instead.
				if (isGPSEnabled) {
					try {
						// A geo URI at 0,0 with a query asks the maps app to search for "parking"
						// around the user rather than at that point.
						Uri uri = Uri.parse("geo:0,0?q=" + "parking");
						Intent intent = new Intent("android.intent.action.VIEW", uri);
						// Restricting the intent to the Google Maps package makes startActivity
						// throw when it is not installed, which leads to the maps_not_installed
						// toast.
						intent.setPackage("com.google.android.apps.maps");
						screen.startActivity(intent);
						return;
					} catch (Exception e) {
						Context applicationContext = screen.getApplicationContext();
						String message = screen.getResources().getString(R.string.maps_not_installed);
						Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					Activity_Parking_Screen.showGpsOffDialog(screen);
					return;
				}
			}
			case 1: {
				// The screen itself serves as the Context that starts the save activity.
				Context context = this.screen;
				Context applicationContext = context.getApplicationContext();
				Intent intent2 = new Intent(applicationContext, Activity_Parking_Save.class);
				context.startActivity(intent2);
				return;
			}
			default: {
				Activity_Parking_Screen screen2 = this.screen;
				// This reads false until SaveClickListener has stored a spot, and in that case the
				// no_parking_saved toast is shown.
				boolean hasParked = screen2.prefs.getBoolean("p_parked", false);
				if (hasParked) {
					LocationManager locationManager = (LocationManager) screen2.getSystemService(Context.LOCATION_SERVICE);
					boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
					if (isGPSEnabled) {
						Context applicationContext2 = screen2.getApplicationContext();
						Intent intent = new Intent(applicationContext2, Activity_Parking_Find.class);
						screen2.startActivity(intent);
					} else {
						Activity_Parking_Screen.showGpsOffDialog(screen2);
					}
				} else {
					Context applicationContext2 = screen2.getApplicationContext();
					String message = screen2.getResources().getString(R.string.no_parking_saved);
					Toast.makeText(applicationContext2, message, Toast.LENGTH_LONG).show();
				}
				return;
			}
		}
	}
}
