package futures;

import app.futures.FutureResult;

import cameracore.ReadyFuture;

/** Stand-in for Guava's Futures: a future that already holds its value. */
public final class FutureValues {
    public static FutureResult<Object> immediate(Object value) {
        return new ReadyFuture<>(value);
    }
}
