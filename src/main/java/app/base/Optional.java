/*
 * Subclasses define both methods, including what get does when absent.
 */
package app.base;

/**
 * A value that may be absent; PresentOptional is the present case.
 */
public abstract class Optional {
    public abstract Object get();

    public abstract boolean isPresent();
}
