package futures;

import app.futures.FutureResult;

/** Stand-in for Guava's AsyncFunction: turns a value into a future. */
public interface AsyncTransform {
    FutureResult<Object> apply(Object input);
}
