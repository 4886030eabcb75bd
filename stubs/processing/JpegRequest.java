package processing;

import imagepipeline.ImagePacket;

/** Stand-in for CameraX's Image2JpegBytes.In: an image packet with the JPEG quality to encode at. */
public final class JpegRequest {
    public ImagePacket packet;
    public int jpegQuality;
}
