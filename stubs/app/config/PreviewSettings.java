/*
 * Reads the target aspect ratio, defaulting to 4:3 when unset.
 */
package app.config;

import cameracore.ConfigOption;
import cameracore.OptionConfig;

/** Stand-in for CameraX's PreviewConfig: the preview's options. */
public final class PreviewSettings {
    public static final ConfigOption TARGET_ASPECT_RATIO = new ConfigOption("camerax.core.imageOutput.targetAspectRatio");
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    public final OptionConfig config;

    public PreviewSettings(OptionConfig config) {
        this.config = config;
    }

    public int aspectRatio() {
        return (Integer) config.delegateCall(TARGET_ASPECT_RATIO, RATIO_4_3);
    }
}
