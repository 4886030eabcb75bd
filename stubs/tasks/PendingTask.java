package tasks;

/** Stand-in for an ad SDK task that a continuation runs. */
public interface PendingTask {
    void run();
}
