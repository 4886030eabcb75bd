// Stand-in for AndroidX AlertDialog.Builder: fills params, create() builds the dialog from them.
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import base.AlertParams;

import g.i_2;

public final class AlertDialogBuilder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public i_2 create() {
        i_2 dialog = new i_2(params.context);
        dialog.setTitle(params.title);
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        }
        // AndroidX's create also sets cancel, dismiss and key listeners and outside-touch
        // cancelling; this stub doesn't.
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
