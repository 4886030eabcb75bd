package S2;

/** Stand-in for Play services' GoogleApi.Settings (the default settings). */
public final class e {
    public static final e b = new e();
}
