package cameracore;

/** Stand-in for CameraX's Config.Option: a named key of a camera configuration. */
public final class ConfigOption {
    public final String id;

    /**
     * Holds only an id, while Config.Option also holds a value class and token.
     */
    public ConfigOption(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
