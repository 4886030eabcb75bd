/*
 * Each click inflates a fresh numbers dialog, fills its four fields from the emergency screen's
 * current texts, and wires the save button to SaveContactsClickListener together with a callback.
 * The screen's texts change only when that listener invokes the callback, which then reads the
 * four AppPreferences_ keys back from the activity's preferences.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.databinding.ActivityEmergencyBinding;
import app.databinding.EmergencyNumbersDialogBinding;
import app.emergency.SaveContactsClickListener;
import app.prefs.SharedPrefsUtils;

import com.live.streetview.map.emergency.EmergencyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Edit button of the emergency screen: opens the numbers dialog filled with the shown numbers;
 * after a save the screen shows the stored numbers again.
 */
public final class NumberEditClickListener implements View.OnClickListener {
    public final EmergencyActivity activity;
    public final ActivityEmergencyBinding binding;

    /**
     * kind is accepted but not stored; only the activity and binding are kept.
     */
    public NumberEditClickListener(EmergencyActivity activity, int kind, ActivityEmergencyBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        EmergencyNumbersDialogBinding dialogBinding = EmergencyNumbersDialogBinding.inflate(activity.getLayoutInflater());
        // Fills the fields from what the screen shows rather than by re-reading preferences.
        dialogBinding.emergencyInput.setText(binding.emergencyNumberText.getText());
        dialogBinding.policeInput.setText(binding.policeNumberText.getText());
        dialogBinding.fireInput.setText(binding.fireNumberText.getText());
        dialogBinding.ambulanceInput.setText(binding.ambulanceNumberText.getText());
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.root);
        Function1<Object, Unit> onSaved = saved -> {
            Object prefs = activity.getSharedPrefs().preferences;
            // A key never saved reads as an empty string through SharedPrefsUtils.get, so that
            // field is cleared.
            binding.emergencyNumberText.setText(SharedPrefsUtils.get(prefs, "AppPreferences_emergency_number", String.class));
            binding.policeNumberText.setText(SharedPrefsUtils.get(prefs, "AppPreferences_police_number", String.class));
            binding.fireNumberText.setText(SharedPrefsUtils.get(prefs, "AppPreferences_fire_number", String.class));
            binding.ambulanceNumberText.setText(SharedPrefsUtils.get(prefs, "AppPreferences_ambulance_number", String.class));
            return Unit.INSTANCE;
        };
        dialogBinding.saveButton.setOnClickListener(new SaveContactsClickListener(dialogBinding, onSaved, dialog, activity));
        dialog.show();
    }
}
