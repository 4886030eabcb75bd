package futures;

import results.FutureResult;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Stand-in for Guava's Futures: a future that already holds its value. */
public final class FutureValues {
    private FutureValues() {
    }

    public static FutureResult immediate(Object value) {
        return new FutureResult() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterrupt) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public Object get() {
                return value;
            }

            @Override
            public Object get(long timeout, TimeUnit unit) {
                return value;
            }
        };
    }
}
