// Stand-in for AndroidX OnBackPressedDispatcher: keeps the back callbacks registered per owner.
package compat;

import java.util.ArrayList;

public final class BackRegistry {
    public final ArrayList<Object[]> callbacks = new ArrayList<>();

    public void register(Object owner, Object callback) {
        callbacks.add(new Object[] {owner, callback});
    }
}
