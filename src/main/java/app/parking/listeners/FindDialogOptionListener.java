/*
 * Handles a tap on one row of the map-type picker opened by ParkingFindListener. It switches the
 * find screen's GoogleMap to the matching type and then dismisses the picker. Options 0, 1 and 2
 * give setMapType 1, 2 and 3 (normal, satellite, terrain). Any other option, including 3, falls to
 * the default and gives 4 (hybrid).
 */
package app.parking.listeners;

import android.app.Dialog;
import android.view.View;

import com.live.streetview.map.parking.Activity_Parking_Find;

public final class FindDialogOptionListener implements View.OnClickListener {

    /**
     * The row index fixed at construction; the map type set is option + 1, so option 2 gives 3.
     */
    public final int option;
    /**
     * Gives access to the activity and its googleMap.
     */
    public final ParkingFindListener owner;
    public final Dialog dialog;

    public FindDialogOptionListener(ParkingFindListener owner, Dialog dialog, int option) {
        this.option = option;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.option;
        switch (mode) {
            case 0:
                Activity_Parking_Find activity = this.owner.activity;
                activity.googleMap.setMapType(1);
                this.dialog.dismiss();
                return;
            case 1:
                Activity_Parking_Find activity2 = this.owner.activity;
                activity2.googleMap.setMapType(2);
                this.dialog.dismiss();
                return;
            case 2:
                Activity_Parking_Find activity3 = this.owner.activity;
                activity3.googleMap.setMapType(3);
                this.dialog.dismiss();
                return;
            default:
                Activity_Parking_Find activity4 = this.owner.activity;
                activity4.googleMap.setMapType(4);
                this.dialog.dismiss();
                return;
        }
    }
}
