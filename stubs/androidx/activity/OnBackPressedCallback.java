// Stand-in for AndroidX OnBackPressedCallback: what the back-press dispatcher asks and calls.
package androidx.activity;

/**
 * An interface here, unlike AndroidX's abstract class, whose enabled flag is set through its
 * constructor and setEnabled.
 */
public interface OnBackPressedCallback {
    boolean isEnabled();

    void handleOnBackPressed();
}
