package adsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network behind every ad load: no network. Each load answers on the main
 * looper, "no fill" by default; a test sets {@link #fill} to get a plain placeholder ad instead.
 */
public final class AdNetwork {
    public static boolean fill = false;

    public static void answer(Runnable onFill, Runnable onNoFill) {
        new Handler(Looper.getMainLooper()).post(fill ? onFill : onNoFill);
    }
}
