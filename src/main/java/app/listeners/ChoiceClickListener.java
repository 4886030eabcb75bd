/*
 * Handles a tap on one of four map-type choices in a dialog: each choice sets the map type of the
 * fragment reached through host and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int choice;
    public final PlaceActionClickListener host;
    public final Dialog dialog;

    public ChoiceClickListener(PlaceActionClickListener placeActionClickListener, Dialog dialog, int choice) {
        this.choice = choice;
        this.host = placeActionClickListener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Choices 0, 1 and 2 select types 1, 2 and 3, which are normal, satellite and terrain in
        // GoogleMap; any other value, including negatives, selects 4, which is hybrid.
        switch (this.choice) {
            case 0:
                this.host.fragment.googleMap.setMapType(1);
                this.dialog.dismiss();
                return;
            case 1:
                this.host.fragment.googleMap.setMapType(2);
                this.dialog.dismiss();
                return;
            case 2:
                this.host.fragment.googleMap.setMapType(3);
                this.dialog.dismiss();
                return;
            default:
                this.host.fragment.googleMap.setMapType(4);
                this.dialog.dismiss();
                return;
        }
    }
}
