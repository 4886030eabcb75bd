// Stand-in for AndroidX EmojiEditTextHelper: no emoji processing, so it keeps nothing.
package textinput;

import android.widget.EditText;

public final class EditTextHelper {
    public EditTextHelper(EditText editText) {
    }
}
