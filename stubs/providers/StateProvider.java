// Stand-in for a provider interface of the AndroidX/CameraX internals: builds a state object.
package providers;

public interface StateProvider {
    Object buildState();
}
