package app.delegate;

import android.util.Size;

import cameracore.CameraHandle;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's SurfaceRequest: the bound camera asks the preview for a surface. */
public final class PreviewRequest {
    public final CameraHandle camera;
    public final Size resolution;
    public final int rotationDegrees;
    public Runnable releaseListener;

    public PreviewRequest(CameraHandle camera, Size resolution, int rotationDegrees) {
        this.camera = camera;
        this.resolution = resolution;
        this.rotationDegrees = rotationDegrees;
    }

    /** The transformation is known as soon as the request exists, so the listener runs at once. */
    public void setInfoListener(Executor executor, Runnable listener) {
        executor.execute(listener);
    }

    public void release() {
        if (releaseListener != null) {
            releaseListener.run();
        }
    }
}
