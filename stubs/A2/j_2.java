package A2;

/** Stand-in for the ad SDK's AdError: the message in c. */
public class j_2 {
    public final Object c;

    public j_2(int code, String message, String domain) {
        this.c = message;
    }
}
