// Stand-in for AndroidX Toolbar: the platform Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The platform Toolbar handles Back itself; nothing to keep. */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
