package app.delegate;

/** Stand-in for CameraX's Preview.SurfaceProvider: receives the preview's surface requests. */
public interface SurfaceProvider {
    void onSurfaceRequested(PreviewRequest request);
}
