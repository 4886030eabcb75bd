// Stand-in for the measurement library's merged task class: kind picks the job, Y its owner.
package a1;

public final class c_2 implements Runnable {
    public Object Y;

    public c_2(int kind) {
    }

    @Override
    public void run() {
        if (Y instanceof Runnable) {
            ((Runnable) Y).run();
        }
    }
}
