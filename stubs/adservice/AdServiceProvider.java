package adservice;

/** Stand-in for the ad SDK's client-side service provider. */
public final class AdServiceProvider {
}
