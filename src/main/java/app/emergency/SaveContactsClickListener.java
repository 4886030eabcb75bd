/*
 * Connects the emergency numbers dialog to stored preferences. The listener is built with the
 * dialog's binding, a callback and the dialog itself. On click it writes up to four numbers under
 * separate AppPreferences keys, then hands control back through onSaved.
 */
package app.emergency;

import kotlin.jvm.functions.Function1;
import app.databinding.EmergencyNumbersDialogBinding;
import app.location.BaseLocationActivity;
import app.prefs.SharedPrefsUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.live.streetview.map.emergency.EmergencyActivity;

public final class SaveContactsClickListener implements View.OnClickListener {
    public final EmergencyNumbersDialogBinding binding;
    public final Function1 onSaved;
    public final Dialog dialog;
    public final EmergencyActivity activity;

    public SaveContactsClickListener(EmergencyNumbersDialogBinding binding, Function1 onSaved, Dialog dialog, EmergencyActivity emergencyActivity) {
        this.binding = binding;
        this.onSaved = onSaved;
        this.dialog = dialog;
        this.activity = emergencyActivity;
    }

    // Stores every non-blank number entered in the dialog, then reports success and closes it
    @Override
    public final void onClick(View view) {
        int i = EmergencyActivity.DEFAULT;
        EmergencyNumbersDialogBinding binding = this.binding;
        Function1 onSaved = this.onSaved;
        Dialog dialog = this.dialog;
        BaseLocationActivity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Surrounding whitespace is trimmed, so a field holding only spaces counts as empty and is
        // not saved.
        String emergencyNumber = StringsKt.trim(String.valueOf(binding.emergencyInput.getText())).toString();
        // An empty field leaves the stored number unchanged rather than clearing it; for example,
        // leaving police blank keeps the police number saved earlier.
        if (emergencyNumber.length() > 0) {
            // Each number has its own key, so the four values are stored independently of each
            // other.
            SharedPrefsUtils.putString((SharedPreferences) host.getPreferences().sharedPreferences, "AppPreferences_emergency_number", emergencyNumber);
        }
        String policeNumber = StringsKt.trim(String.valueOf(binding.policeInput.getText())).toString();
        if (policeNumber.length() > 0) {
            SharedPrefsUtils.putString((SharedPreferences) host.getPreferences().sharedPreferences, "AppPreferences_police_number", policeNumber);
        }
        String fireNumber = StringsKt.trim(String.valueOf(binding.fireInput.getText())).toString();
        if (fireNumber.length() > 0) {
            SharedPrefsUtils.putString((SharedPreferences) host.getPreferences().sharedPreferences, "AppPreferences_fire_number", fireNumber);
        }
        String ambulanceNumber = StringsKt.trim(String.valueOf(binding.ambulanceInput.getText())).toString();
        if (ambulanceNumber.length() > 0) {
            SharedPrefsUtils.putString((SharedPreferences) host.getPreferences().sharedPreferences, "AppPreferences_ambulance_number", ambulanceNumber);
        }
        // onSaved receives TRUE even when every field was blank and nothing was written.
        onSaved.invoke(Boolean.TRUE);
        // The dialog is dismissed only after the callback returns, so the callback runs while the
        // dialog is still showing.
        dialog.dismiss();
    }
}
