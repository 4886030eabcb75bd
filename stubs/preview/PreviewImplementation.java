package preview;

import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import app.delegate.PreviewRequest;

/**
 * Stand-in for PreviewView's implementation (surface or texture view): shows the camera's frames in
 * the preview's frame view and keeps the listener to run when the surface is released.
 */
public abstract class PreviewImplementation {
    protected final PreviewView parent;
    protected final ImageView.ScaleType scaleType;

    protected PreviewImplementation(PreviewView parent, ImageView.ScaleType scaleType) {
        this.parent = parent;
        this.scaleType = scaleType;
    }

    /**
     * Draws one frame from request.camera into f0 as a bitmap, once; the real implementations
     * stream frames to a Surface they provide to the camera.
     */
    public void attach(PreviewRequest request, Runnable onSurfaceNotInUse) {
        parent.f0.setScaleType(scaleType);
        parent.f0.setImageBitmap(request.camera.frame(request.resolution.getWidth(), request.resolution.getHeight()));
        request.releaseListener = onSurfaceNotInUse;
    }
}
