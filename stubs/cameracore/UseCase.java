package cameracore;

/** Stand-in for CameraX's UseCase: an output that is attached to the bound camera. */
public abstract class UseCase {
    public CameraHandle camera;

    public void onBind(CameraHandle camera) {
        this.camera = camera;
    }

    public void onUnbind() {
        camera = null;
    }
}
