// Stand-in for AndroidX LifecycleRegistry: keeps the observers registered with a fragment.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {
    public final ArrayList<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        // The observer is only stored and gets no lifecycle events, unlike AndroidX.
        observers.add(observer);
    }
}
