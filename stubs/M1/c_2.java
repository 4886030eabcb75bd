// Stand-in for a library receiver owner whose j() re-checks its state on a broadcast
// (ReceiverDispatcher 8).
package M1;

public final class c_2 {
    public Runnable check;

    public void j() {
        check.run();
    }
}
