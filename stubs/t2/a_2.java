package t2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's ad request builder; the int is the SDK's request-type tag. */
public class a_2 {
    public final int type;
    public final List<String> testDevices = new ArrayList<>();

    public a_2(int type) {
        this.type = type;
    }
}
