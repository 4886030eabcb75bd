package app.delegate;

/** Stand-in for CameraX's ImageCapture.Builder; the argument is the capture mode. */
public final class ImageCaptureBuilder {
    private final int captureMode;

    public ImageCaptureBuilder(int captureMode) {
        this.captureMode = captureMode;
    }

    public ImageCaptureUseCase build() {
        return new ImageCaptureUseCase(captureMode);
    }
}
