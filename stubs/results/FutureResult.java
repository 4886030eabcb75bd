package results;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the future type that Guava's future helpers return. */
public interface FutureResult extends ListenableFuture<Object> {
}
