package app.options;

import java.io.File;

/** Stand-in for CameraX's ImageCapture.OutputFileOptions: the file a picture is saved to. */
public final class OutputOptions {
    public final File file;

    public OutputOptions(File file) {
        this.file = file;
    }
}
