package common;

/** Stand-in for Play services' Preconditions: argument checks. */
public final class Preconditions {
    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
