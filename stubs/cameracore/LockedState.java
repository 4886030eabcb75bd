package cameracore;

/** Stand-in for a CameraX internal: the private lock object that guards a state. */
public final class LockedState {
    public LockedState(Object lock) {
    }
}
