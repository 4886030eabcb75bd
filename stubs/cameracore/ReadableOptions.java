package cameracore;

/** Stand-in for CameraX's ReadableConfig: a config that reads through the bundle it holds. */
public interface ReadableOptions extends OptionConfig {
    ConfigOption guardOption = new ConfigOption("camerax.core.target.class");

    OptionConfig getDefaultKey();
}
