/*
 * Represents an Optional that holds a value: isPresent is always true, get returns the held
 * reference, and equality and hashing follow that reference, with a fixed offset added to its
 * hash.
 */
package app.base;

public final class PresentOptional extends Optional {
    public final Object reference;

    public PresentOptional(Object obj) {
        this.reference = obj;
    }

    @Override
    public final Object get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            // equals and hashCode call the reference directly, so it must be non-null.
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
