// Stand-in for AndroidX WindowInsetsCompat: the system window insets of a view.
package insets;

import android.view.WindowInsets;

public final class InsetsSnapshot {
    public WindowInsets insets;

    public int getLeftInset() { return insets.getSystemWindowInsetLeft(); }

    public int getRightInset() { return insets.getSystemWindowInsetRight(); }

    public int getBottomInset() { return insets.getSystemWindowInsetBottom(); }
}
