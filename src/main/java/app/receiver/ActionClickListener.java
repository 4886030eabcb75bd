/*
 * One listener class serves two dialogs, and kind alone decides how target is cast, so a kind and
 * its target must be created together.
 */
package app.receiver;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import app.listeners.LocationMapFragment;
import app.parking.listeners.ParkingFindListener;

import com.live.streetview.map.parking.Activity_Parking_Find;

/**
 * Positive button of a dialog; kind picks the target. 3: the map fragment's "GPS not found" dialog
 * opens the location settings. 5: the find-car screen's remove dialog forgets the saved spot and
 * closes the screen.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                ((LocationMapFragment) target).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            // Every kind other than 3 lands here and expects a ParkingFindListener.
            default:
                Activity_Parking_Find find = ((ParkingFindListener) target).activity;
                find.prefsEditor.clear();
                // clear empties the whole preferences file behind prefsEditor, and commit writes
                // that before the screen closes.
                find.prefsEditor.commit();
                dialog.dismiss();
                // Dismissing first keeps the dialog from outliving the finished activity's window.
                find.finish();
        }
    }
}
