package policy;

/** Stand-in for an ad SDK policy helper that the weather screen keeps in its ad settings. */
public final class AdPolicyHelper {
    public final int kind;

    public AdPolicyHelper(int kind) {
        this.kind = kind;
    }
}
