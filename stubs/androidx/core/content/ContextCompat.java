// Stand-in for AndroidX ContextCompat: forwards to the platform Context.
package androidx.core.content;

import android.content.Context;

import java.util.concurrent.Executor;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Executor getMainExecutor(Context context) {
        // Needs API 28, where ContextCompat falls back to a main-thread Handler.
        return context.getMainExecutor();
    }
}
