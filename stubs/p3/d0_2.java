// Stand-in for the measurement library's worker: J runs a task on its own thread.
package p3;

public final class d0_2 {
    /**
     * Each task gets a new thread here, so tasks can overlap and finish out of order; the library
     * queues them on one worker thread.
     */
    public void J(Runnable task) {
        new Thread(task).start();
    }
}
