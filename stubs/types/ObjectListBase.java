package types;

/** Stand-in for a type token: a subclass names the type in its type argument. */
public abstract class ObjectListBase<T> {
    protected ObjectListBase() {
    }
}
