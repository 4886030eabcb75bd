package androidx.viewbinding;

import android.view.View;

/** Stand-in for AndroidX ViewBinding. */
public interface ViewBinding {
    View getRoot();
}
