/*
 * Gives implementers a default onResult that finishes them when they are an Activity and otherwise
 * does nothing.
 */
package callbacks;

import android.app.Activity;

/** End of the exit-with-ad flow: a screen that implements it finishes when its interstitial is dismissed. */
public interface ResultCallback {
    default void onResult() {
        if (this instanceof Activity) {
            ((Activity) this).finish();
        }
    }
}
