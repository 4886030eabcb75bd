package tasks;

/** Stand-in for Play services' TaskCompletionSource. */
public final class TaskSource {
    public final TaskResult task = new TaskResult();

    /**
     * A second call overwrites the result here, while Play services' TaskCompletionSource throws
     * on it.
     */
    public void setResult(Object result) {
        task.set(result, null);
    }
}
