package futures;

/** Stand-in for Guava's FutureCallback: told of a future's value or its failure. */
public interface ResultCallback {
    void runTask(Object result);

    void ignoreError(Throwable error);
}
