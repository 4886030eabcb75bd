package j3;

/** Stand-in for a Play services location class of which only a static marker is read. */
public final class c_2 {
    public static int a;
}
