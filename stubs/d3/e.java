package d3;

/** Stand-in for a Play services location class whose static flag the location map clears. */
public final class e {
    public static boolean f0;
}
