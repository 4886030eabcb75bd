package adservice;

/** Stand-in for the ad SDK's empty loader builder behind FallbackAdLoader. */
public final class EmptyAdBuilder {
}
