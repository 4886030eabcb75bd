// Stand-in for AndroidX EmojiEditTextHelper: the edit text it serves.
package textinput;

import android.widget.EditText;

public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
