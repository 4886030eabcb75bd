// Stand-in for the measurement library's flag names; I0 is the triggers flag.
package p3;

public final class v_2 {
    public static final String I0 = "measurement.triggers.enabled";
}
