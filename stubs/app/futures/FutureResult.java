package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's internal ListenableFuture whose get() throws no checked exception (R8 name). */
public interface FutureResult<V> extends ListenableFuture<V> {
    @Override
    V get();
}
