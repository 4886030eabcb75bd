package androidx.camera.lifecycle;

import cameracore.CameraHandle;
import cameracore.UseCase;

import java.util.List;

/** Stand-in for CameraX's LifecycleCamera: an open camera with its use cases, bound to a screen. */
public final class LifecycleCamera {
    public final CameraHandle camera;
    public final List<UseCase> useCases;

    LifecycleCamera(CameraHandle camera, List<UseCase> useCases) {
        this.camera = camera;
        this.useCases = useCases;
        camera.setOpen(true);
        for (UseCase useCase : useCases) {
            useCase.onBind(camera);
        }
    }

    void unbind() {
        for (UseCase useCase : useCases) {
            useCase.onUnbind();
        }
        camera.setOpen(false);
        camera.torchOn = false;
    }

    public boolean isTorchOn() {
        return camera.torchOn;
    }

    /** Torch on or off; a lens without a flash unit stays off. */
    public void enableTorch(boolean on) {
        // A lens without a flash unit just leaves the torch off here, where CameraX fails the
        // enableTorch future instead.
        camera.torchOn = on && camera.hasFlashUnit();
    }
}
