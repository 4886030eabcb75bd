// Stand-in for AndroidX OnBackPressedDispatcher: keeps the back callbacks registered per owner.
package compat;

import java.util.ArrayList;

public final class BackRegistry {
    /** Stand-in for OnBackPressedCallback. */
    public interface Callback {
        boolean isEnabled();

        void handleOnBackPressed();
    }

    public final ArrayList<Object[]> callbacks = new ArrayList<>();

    public void register(Object owner, Object callback) {
        callbacks.add(new Object[] {owner, callback});
    }

    /** Hands Back to the last registered enabled callback; false when none takes it. */
    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Callback callback = (Callback) callbacks.get(i)[1];
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
