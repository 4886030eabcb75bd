// Stand-in for AndroidX OnBackPressedDispatcher: keeps the back callbacks registered per owner.
package androidx.activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    public final ArrayList<Object[]> callbacks = new ArrayList<>();

    /**
     * The owner's lifecycle is ignored; AndroidX drops the callback once that owner is destroyed.
     */
    public void addCallback(Object owner, OnBackPressedCallback callback) {
        callbacks.add(new Object[] {owner, callback});
    }

    /** Hands Back to the last registered enabled callback; false when none takes it. */
    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = (OnBackPressedCallback) callbacks.get(i)[1];
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
