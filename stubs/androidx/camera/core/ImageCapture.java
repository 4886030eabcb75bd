package androidx.camera.core;

import android.graphics.Bitmap;

import app.options.OutputOptions;

import camera.CaptureFailedException;

import cameracore.CameraHandle;
import cameracore.UseCase;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageCapture. The camera is a device: a picture is the bound camera's plain
 * frame, written as a JPEG to the output file, then the callback runs on the given executor.
 */
public class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;

    private final int jpegQuality;

    public ImageCapture(int captureMode) {
        jpegQuality = captureMode == CAPTURE_MODE_MAXIMIZE_QUALITY ? 100 : 95;
    }

    public void takePicture(OutputOptions options, Executor executor, OnImageSavedCallback callback) {
        CameraHandle device = camera;
        executor.execute(() -> {
            if (device == null) {
                callback.onError(new CaptureFailedException("Not bound to a valid Camera", null));
                return;
            }
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                // Always a 640x480 frame; CameraX sizes the picture by the bound resolution.
                device.frame(640, 480).compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
            } catch (IOException e) {
                callback.onError(new CaptureFailedException("Failed to write the picture", e));
                return;
            }
            callback.onImageSaved(options);
        });
    }

    /** Stand-in for ImageCapture.OnImageSavedCallback. */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputOptions output);

        void onError(CaptureFailedException error);
    }
}
