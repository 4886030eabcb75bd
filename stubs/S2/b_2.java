package S2;

/** Stand-in for Play services' Api.ApiOptions.NoOptions. */
public final class b_2 {
    public static final b_2 a = new b_2();
}
