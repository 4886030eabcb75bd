package androidx.camera.lifecycle;

import android.content.Context;

import app.delegate.CameraRuntime;
import app.delegate.LensSelector;

import cameracore.UseCase;

import java.util.Arrays;

/** Stand-in for ProcessCameraProvider's R8 form: g the shared instance, d the runtime, e_2 the app context. */
public final class c_2 extends ProcessCameraProvider {
    public static final c_2 g = new c_2();

    public CameraRuntime d;
    public Context e_2;

    /** unbindAll */
    public void f() {
        unbindAll();
    }

    /** bindToLifecycle: opens the selected lens and attaches the use cases to it. */
    public LifecycleCamera c(Object lifecycleOwner, LensSelector selector, UseCase... useCases) {
        // The lifecycle owner is ignored and the camera opens at once, where CameraX follows the
        // owner's lifecycle state.
        LifecycleCamera camera = new LifecycleCamera(d.open(selector), Arrays.asList(useCases));
        cameras.add(camera);
        return camera;
    }
}
