package futures;

import results.FutureResult;

/** Stand-in for Guava's AsyncFunction: turns a value into a future. */
public interface AsyncTransform {
    FutureResult apply(Object input);
}
