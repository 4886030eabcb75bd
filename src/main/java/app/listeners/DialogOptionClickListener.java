/*
 * Handles a tap on one option of a map-type dialog: it sets the host activity's map to the type
 * picked by kind, then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final StreetViewMenuListener host;
    public final Dialog dialog;

    public DialogOptionClickListener(StreetViewMenuListener listener, Dialog dialog, int i) {
        this.kind = i;
        this.host = listener;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 give map types 1, 2 and 3; every other kind, negatives included, falls
        // to the default and gives type 4, and each branch dismisses only after setting the type.
        switch (this.kind) {
            case 0:
                this.host.activity.googleMap.setMapType(1);
                this.dialog.dismiss();
                return;
            case 1:
                this.host.activity.googleMap.setMapType(2);
                this.dialog.dismiss();
                return;
            case 2:
                this.host.activity.googleMap.setMapType(3);
                this.dialog.dismiss();
                return;
            default:
                this.host.activity.googleMap.setMapType(4);
                this.dialog.dismiss();
                return;
        }
    }
}
