package s2;

import android.content.Context;

/** Stand-in for the ad SDK's AdSize: a(context, widthDp) is the anchored adaptive banner size, i the fluid size. */
public class g_2 {
    public static final g_2 i = new g_2();

    public static g_2 a(Context context, int widthDp) {
        return new g_2();
    }
}
