/*
 * Wraps one fixed object as a Supplier whose get returns it unchanged on every call. Equality
 * compares the wrapped objects through ValueUtils.equal, and the hash comes from a one-element
 * array, which Arrays.hashCode also accepts when the instance is null.
 */
package app.base;

import java.io.Serializable;
import java.util.Arrays;

import app.cache.ValueUtils;

public final class ConstantSupplier implements Supplier, Serializable {
    public final Object instance;

    public ConstantSupplier(Object obj) {
        this.instance = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            return ValueUtils.equal(this.instance, ((ConstantSupplier) obj).instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
