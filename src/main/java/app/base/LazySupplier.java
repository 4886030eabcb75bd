/*
 * Computes a value once from a delegate Supplier and then serves the cached copy. The delegate
 * field doubles as the done marker: after the first call it is swapped for the shared SENTINEL,
 * and toString reports which of the two states the object is in.
 */
package app.base;

import app.delegate.LambdaDelegate;

public final class LazySupplier implements Supplier {
    public static final LambdaDelegate SENTINEL = new LambdaDelegate(14);
    public volatile Supplier delegate;
    public Object value;

    @Override
    public final Object get() {
        Supplier current = this.delegate;
        LambdaDelegate sentinel = SENTINEL;
        // Double-checked locking: the volatile read outside the lock skips synchronization once
        // the value exists, and the second check inside stops two threads from both calling the
        // delegate.
        if (current != sentinel) {
            synchronized (this) {
                if (this.delegate != sentinel) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    // value is written before the volatile delegate write, so a thread that sees
                    // SENTINEL also sees the stored value.
                    this.delegate = sentinel;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object description;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        Supplier current = this.delegate;
        if (current == SENTINEL) {
            description = "<supplier that returned " + this.value + ">";
        } else {
            description = current;
        }
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }
}
