package imageutil;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import camera.ImageFrame;

import imageerrors.EncodeFailedException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Stand-in for CameraX's ImageUtil YUV-to-JPEG path: packs the YUV planes as NV21 and compresses. */
public final class YuvEncoder {
    private YuvEncoder() {
    }

    /**
     * rotationDegrees is ignored in this stub, so the JPEG carries no orientation; CameraX writes
     * the rotation into the JPEG's Exif.
     */
    public static byte[] toJpeg(ImageFrame image, Rect cropRect, int quality, int rotationDegrees)
            throws EncodeFailedException {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = new byte[width * height * 3 / 2];
        ImageFrame.Plane[] planes = image.getPlanes();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[row * width + col] = sample(planes[0], row, col);
            }
        }
        int offset = width * height;
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                nv21[offset++] = sample(planes[2], row, col);
                nv21[offset++] = sample(planes[1], row, col);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(cropRect, quality, out)) {
            throw new EncodeFailedException("YuvImage failed to encode jpeg.");
        }
        return out.toByteArray();
    }

    private static byte sample(ImageFrame.Plane plane, int row, int col) {
        ByteBuffer buffer = plane.getBuffer();
        return buffer.get(row * plane.getRowStride() + col * plane.getPixelStride());
    }
}
