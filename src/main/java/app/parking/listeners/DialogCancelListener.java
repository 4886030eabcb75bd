/*
 * Dialog button handler that cancels the dialog it was clicked on, whatever button index arrives
 * in which.
 */
package app.parking.listeners;

import android.content.DialogInterface;

import com.live.streetview.map.parking.Activity_Parking_Screen;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = Activity_Parking_Screen.DEFAULT_MODE;
        dialog.cancel();
    }
}
