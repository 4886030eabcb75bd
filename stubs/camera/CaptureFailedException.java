package camera;

/** Stand-in for CameraX's ImageCaptureException: a picture could not be taken or saved. */
public final class CaptureFailedException extends Exception {
    /**
     * Unlike CameraX's ImageCaptureException, no capture error code is kept, only message and
     * cause.
     */
    public CaptureFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
