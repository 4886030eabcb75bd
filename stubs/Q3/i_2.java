package Q3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's Snackbar: i is its bar (holding the content layout), A whether it has an
 * action, s its callback for the snackbar manager; shown by adding the bar to the parent.
 */
public final class i_2 {
    /** The two theme attributes that pick the content layout. */
    public static final int[] B = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};
    public final ViewGroup parent;
    public final FrameLayout i;
    public final AccessibilityManager z;
    public final d_2 s = new d_2(this);
    public boolean A;

    public i_2(Context context, ViewGroup parent, View content, View contentViewCallback) {
        this.parent = parent;
        this.i = new FrameLayout(context);
        this.i.addView(content);
        this.z = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
