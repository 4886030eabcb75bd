package tasks;

/** Stand-in for Play services' Task: its result, exception or cancellation once complete. */
public class TaskResult {
    public boolean canceled;
    private Object result;
    private Exception exception;

    /**
     * Gives null before a result is set, where Play services' Task throws instead of returning.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    void set(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}
