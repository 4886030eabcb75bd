package cameracore;

/** Stand-in for CameraX's Quirks: device workarounds looked up by class. */
public interface QuirkList {
    <T> T get(Class<T> quirkClass);
}
