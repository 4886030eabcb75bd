/*
 * After CameraX writes the capture, stamp decodes it, turns it by its Exif orientation, passes it
 * through the activity's overlay drawing and overwrites the file as JPEG; its true or false picks
 * the TimeStampTask kind. Both outcomes are posted with runOnUiThread, so the stamping itself also
 * runs on the main thread.
 */
package app.location;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import androidx.camera.core.ImageCapture;

import app.options.OutputOptions;

import camera.CaptureFailedException;

import com.live.streetview.map.timestempcamera.TimeStampActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Receives the saved photo: on the main thread it turns the photo upright, draws the screen's date
 * and address overlay onto it, writes it back to the same file and shows the success toast
 * (TimeStampTask 1). Any failure shows the failure toast (TimeStampTask 2).
 */
public final class CaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final TimeStampActivity activity;

    public CaptureCallback(TimeStampActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSaved(OutputOptions output) {
        activity.runOnUiThread(() -> new TimeStampTask(activity, stamp(output.file) ? 1 : 2).run());
    }

    @Override
    public void onError(CaptureFailedException error) {
        activity.runOnUiThread(new TimeStampTask(activity, 2));
    }

    private boolean stamp(File file) {
        Bitmap photo = BitmapFactory.decodeFile(file.getPath());
        if (photo == null) {
            // decodeFile gives null for a missing or undecodable file, and that counts as failure.
            return false;
        }
        try {
            // Rotating first puts the overlay on the upright image; the Exif tag is read here,
            // before the file is rewritten.
            Bitmap upright = TimeStampActivity.rotateBitmap(photo, orientationDegrees(file));
            Bitmap stamped = TimeStampActivity.overlayViewOnBitmap(activity, upright);
            if (stamped == null) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 95; compress's own result is returned, so a failed encode also reports
                // failure. Bitmap.compress writes no Exif orientation, so the upright pixels are
                // not turned again.
                return stamped.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /** The photo's Exif orientation in degrees; 0 when it has no readable Exif. */
    private static int orientationDegrees(File file) {
        int orientation;
        try {
            orientation = new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return 0;
        }
        // Mirrored and transposed values fall to default and give 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: return 90;
            case ExifInterface.ORIENTATION_ROTATE_180: return 180;
            case ExifInterface.ORIENTATION_ROTATE_270: return 270;
            default: return 0;
        }
    }
}
