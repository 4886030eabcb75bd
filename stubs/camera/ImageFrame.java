package camera;

import java.nio.ByteBuffer;

/** Stand-in for CameraX's ImageProxy: one camera image with its planes. */
public interface ImageFrame extends AutoCloseable {
    /**
     * Unlike ImageProxy, this gives no format, crop rect or image info.
     */
    Plane[] getPlanes();

    int getWidth();

    int getHeight();

    @Override
    void close();

    /** Stand-in for ImageProxy.PlaneProxy. */
    interface Plane {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}
