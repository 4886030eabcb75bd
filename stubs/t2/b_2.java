package t2;

/** Stand-in for the ad SDK's (Ad Manager) ad request, built from a builder. */
public class b_2 {
    public b_2(a_2 builder) {
    }
}
