package adconfig;

import com.google.android.gms.internal.ads.C7;

/** Stand-in for the ad SDK's flag store; every flag reads its default value. */
public final class AdFlagStore {
    public static final AdFlagStore instance = new AdFlagStore();
    public final AdFlagStore reader = this;

    public Object read(C7 flag) {
        return flag.value;
    }
}
