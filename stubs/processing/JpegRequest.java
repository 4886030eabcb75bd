package processing;

import imagepipeline.ImagePacket;

/** Stand-in for CameraX's Image2JpegBytes.In: an image packet with the JPEG quality to encode at. */
public final class JpegRequest {
    public final ImagePacket packet;
    public final int jpegQuality;

    public JpegRequest(ImagePacket packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
