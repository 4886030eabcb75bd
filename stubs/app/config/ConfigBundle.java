package app.config;

import cameracore.OptionBundle;
import cameracore.OptionConfig;

/** Stand-in for CameraX's OptionsBundle.from: a fixed copy of a builder's options. */
public final class ConfigBundle extends OptionBundle {
    public static ConfigBundle copyOf(OptionConfig config) {
        ConfigBundle copy = new ConfigBundle();
        config.bindTo(option -> {
            copy.values.put(option, config.getDefaultValue(option));
            copy.priorities.put(option, config.getExtrasFor(option));
            return true;
        });
        return copy;
    }
}
