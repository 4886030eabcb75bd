package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for androidx ExifInterface: reads Exif tags from a JPEG stream (through the framework's). */
public final class ExifReader {
    /** Throws when the stream's tags can't be read. */
    public ExifReader(InputStream stream) throws IOException {
        // The parsed tags are discarded.
        new ExifInterface(stream);
    }
}
