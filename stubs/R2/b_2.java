package R2;

/** Stand-in for Play services' ConnectionResult. */
public final class b_2 {
}
