package app.delegate;

import app.config.PreviewSettings;

import cameracore.OptionBundle;

/** Stand-in for CameraX's Preview.Builder; the argument is the target aspect ratio. */
public final class PreviewBuilder {
    public final OptionBundle config = new OptionBundle();

    public PreviewBuilder(int aspectRatio) {
        config.insert(PreviewSettings.TARGET_ASPECT_RATIO, aspectRatio);
    }
}
