// Stand-in for AndroidX EmojiTextViewHelper: the text view it serves.
package textviews;

import android.widget.TextView;

public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
