package F3;

import android.view.accessibility.AccessibilityManager;

/** Stand-in for Material's accessibility helper: the recommended timeout of a long snackbar. */
public final class a_2 {
    public static int b(AccessibilityManager manager, int uiContentFlags) {
        return manager.getRecommendedTimeoutMillis(0, uiContentFlags);
    }
}
