/*
 * A single-method interface, so a lambda can implement it.
 */
package app.base;

/**
 * Supplies a value on each get().
 */
public interface Supplier {
    Object get();
}
