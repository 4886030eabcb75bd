package executors;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for AndroidX ContextCompat's executor: runs tasks on the context's main thread. */
public final class ContextExecutors {
    public static Executor mainExecutor(Context context) {
        // Needs API 28, unlike ContextCompat's.
        return context.getMainExecutor();
    }
}
