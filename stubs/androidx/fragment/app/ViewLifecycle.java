// Stand-in for the fragment's AndroidX lifecycle registry: a(observer) registers an observer.
package androidx.fragment.app;

import java.util.ArrayList;

public final class ViewLifecycle {
    public final ArrayList<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        observers.add(observer);
    }
}
