package imageutil;

import exif.ExifReader;

/** Stand-in for CameraX's Exif: the Exif metadata of a JPEG image. */
public final class ExifData {
    /**
     * The reader is ignored in this stub, so no Exif value is kept; CameraX's Exif wraps the
     * metadata it is built from and reads tags from it.
     */
    public ExifData(ExifReader reader) {
    }
}
