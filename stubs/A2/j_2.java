package A2;

/** Stand-in for the ad SDK's AdError: a code, a domain and a message in c. */
public class j_2 {
    public final int a;
    public final String b;
    public final Object c;

    public j_2(int code, String message, String domain) {
        this.a = code;
        this.c = message;
        this.b = domain;
    }

    @Override
    public String toString() {
        return "AdError " + a + ": " + c;
    }
}
