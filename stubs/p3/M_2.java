// Stand-in for the measurement library's logger: i0 the warning channel, n0 the verbose one.
package p3;

import android.util.Log;

public final class M_2 {
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void g(String message) {
            Log.println(priority, "Measurement", message);
        }
    }

    public final Channel i0 = new Channel(Log.WARN);
    public final Channel n0 = new Channel(Log.VERBOSE);
}
