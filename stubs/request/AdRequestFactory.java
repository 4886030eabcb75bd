package request;

/** Stand-in for an ad SDK request factory that the weather screen keeps in its ad settings. */
public final class AdRequestFactory {
    public final int kind;

    public AdRequestFactory(int kind) {
        this.kind = kind;
    }
}
