/*
 * Picks the list once, when the class loads, from the running API level.
 */
package app.location;

import android.Manifest;
import android.os.Build;

/** The permissions the time-stamp camera needs: the camera, and storage for public Pictures below API 29. */
public final class CameraPermissions {
    public static final String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.CAMERA};
    /**
     * The same array object as permissions, not a copy; a change through either name shows in
     * both.
     */
    public static final String[] REQUIRED = permissions;

    private CameraPermissions() {
    }
}
