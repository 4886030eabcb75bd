package adflags;

import adconfig.AdFlagStore;

/** Stand-in: the ad SDK's flag store under a second name (see adconfig.AdFlagStore). */
public final class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final AdFlagStore store = AdFlagStore.instance;
}
