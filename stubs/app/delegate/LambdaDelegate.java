package app.delegate;

import app.base.Supplier;

/**
 * Stand-in for a library's merged lambda class, kind 14 being the memoizing supplier's marker for
 * "value already computed": it is compared by identity and never asked for a value.
 */
public final class LambdaDelegate implements Supplier {
    public LambdaDelegate(int kind) {
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
