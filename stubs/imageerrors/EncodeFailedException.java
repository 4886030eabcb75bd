package imageerrors;

/** Stand-in for CameraX's ImageUtil.CodecFailedException: an image could not be encoded. */
public final class EncodeFailedException extends Exception {
    public EncodeFailedException(String message) {
        super(message);
    }
}
