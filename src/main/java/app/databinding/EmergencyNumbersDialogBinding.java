/*
 * Inflates the numbers dialog's layout and looks up its four inputs and the save button once, so
 * callers reach them as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.live.streetview.map.R;

/** View binding of dialog_emergency_numbers: one field per emergency number and the save button. */
public final class EmergencyNumbersDialogBinding {
    public final View root;
    public final EditText emergencyInput;
    public final EditText policeInput;
    public final EditText fireInput;
    public final EditText ambulanceInput;
    public final Button saveButton;

    /**
     * Private, so inflate is the only way in; findViewById yields null for an id the layout lacks.
     */
    private EmergencyNumbersDialogBinding(View root) {
        this.root = root;
        this.emergencyInput = root.findViewById(R.id.edt_emergency);
        this.policeInput = root.findViewById(R.id.edt_police);
        this.fireInput = root.findViewById(R.id.edt_fire);
        this.ambulanceInput = root.findViewById(R.id.edt_ambulance);
        this.saveButton = root.findViewById(R.id.btn_save_numbers);
    }

    public static EmergencyNumbersDialogBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's layout_ attributes are ignored; NumberEditClickListener
        // hands root to a Dialog as its content.
        return new EmergencyNumbersDialogBinding(inflater.inflate(R.layout.dialog_emergency_numbers, null, false));
    }
}
