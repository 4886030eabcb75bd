// Stand-in for the work library's logger: debug messages go to the platform log.
package androidx.work;

import android.util.Log;

public final class Logger {
    private static Logger logger;

    public static synchronized Logger get() {
        if (logger == null) {
            logger = new Logger();
        }
        return logger;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
