package s2;

/** Stand-in for the ad SDK's LoadAdError; code 3 is "no fill". */
public final class k_2 extends A2.j_2 {
    public static final int NO_FILL = 3;

    public k_2(int code, String message) {
        super(code, message, "com.google.android.gms.ads");
    }

    public static k_2 noFill() {
        return new k_2(NO_FILL, "No fill.");
    }
}
