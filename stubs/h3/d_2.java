package h3;

/** Stand-in for Play services' IPolylineDelegate.Stub (only its static marker is read). */
public final class d_2 {
    public static int Y;
}
