package app.delegate;

import androidx.camera.core.ImageCapture;

/** Stand-in for CameraX's ImageCapture under its R8 name. */
public final class ImageCaptureUseCase extends ImageCapture {
    public ImageCaptureUseCase(int captureMode) {
        super(captureMode);
    }
}
