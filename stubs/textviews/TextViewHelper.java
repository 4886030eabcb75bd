// Stand-in for AndroidX EmojiTextViewHelper: no emoji processing, so it keeps nothing.
package textviews;

import android.widget.TextView;

public final class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
