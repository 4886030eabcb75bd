package accessibility;

import android.view.View;

/** Stand-in for AndroidX's AccessibilityViewCommand: an accessibility action run on a view. */
public interface ViewCommand {
    boolean closeDrawerView(View view);
}
