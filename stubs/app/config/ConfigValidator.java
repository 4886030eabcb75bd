/*
 * Rejects aspect ratios other than 4:3 and 16:9.
 */
package app.config;

/** Stand-in for CameraX's ImageOutputConfig.validateConfig. */
public final class ConfigValidator {
    public static void validate(PreviewSettings settings) {
        int ratio = settings.aspectRatio();
        if (ratio != PreviewSettings.RATIO_4_3 && ratio != PreviewSettings.RATIO_16_9) {
            throw new IllegalArgumentException("Invalid target aspect ratio: " + ratio);
        }
    }
}
