package adservice;

/** Stand-in for the ad SDK's process-wide singleton holding its service provider. */
public final class AdsSingleton {
    public static final AdsSingleton instance = new AdsSingleton();
    public final AdServiceProvider serviceProvider = new AdServiceProvider();
}
