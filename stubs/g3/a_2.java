package g3;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Play services' fused location client; the app takes its fixes from Android's LocationManager. */
public final class a_2 {
    /** LocationServices.API */
    public static final String i0 = "LocationServices.API";
    public a_2(Context context, Activity activity, String api, S2.b_2 options, S2.e settings) {
    }
}
