package functions;

/** Stand-in for Guava's Function: maps one value to another. */
public interface Transform {
    Object apply(Object input);
}
