package t2;

/** Stand-in for the ad SDK's ad request builder; the int is the SDK's request-type tag. */
public class a_2 {
    public a_2(int type) {
    }
}
