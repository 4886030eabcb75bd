package t;

import java.util.TreeMap;

/** Stand-in for the ad SDK's search-ad query: d query, b publisher id, f app version, c extra parameters. */
public final class g0_2 {
    public String b;
    public TreeMap<String, String> c = new TreeMap<>();
    public String d;
    public String f;
}
