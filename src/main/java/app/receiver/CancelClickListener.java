/*
 * kind is neither stored nor read, so every kind behaves alike; cancel also runs the dialog's
 * cancel listener, unlike dismiss.
 */
package app.receiver;

import android.content.DialogInterface;

/**
 * Negative (or single OK) button of the app's info dialogs: kinds 1 (no compass), 2 (GPS not found)
 * and 4 (keep the parking spot) all just close the dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
