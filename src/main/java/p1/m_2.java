package p1;

import android.util.Log;

/**
 * R8-merged class: the weather model's clouds part (Y: cloudiness in %) and the work library's
 * logger, reached through c().
 */
public final class m_2 {
    private static m_2 logger;

    public int Y;

    public m_2(int kind) {
    }

    public static synchronized m_2 c() {
        if (logger == null) {
            logger = new m_2(3);
        }
        return logger;
    }

    /** Logs a debug message under tag. */
    public final void a(String tag, String message) {
        Log.d(tag, message);
    }
}
