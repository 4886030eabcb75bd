package androidx.camera.lifecycle;

import android.content.Context;

import app.delegate.CameraRuntime;
import app.location.TimeStampCallback;

import cameracore.ReadyFuture;

import app.futures.FutureResult;
import com.live.streetview.map.timestempcamera.TimeStampActivity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's ProcessCameraProvider: binds use cases to the device's cameras. */
public abstract class ProcessCameraProvider {
    protected final List<LifecycleCamera> cameras = new ArrayList<>();

    /**
     * The camera runtime is handed to the app's CameraX-ready callback (TimeStampCallback's default
     * kind, R8's merged lambda), which returns the shared provider; the only caller is the camera screen.
     */
    public static FutureResult<ProcessCameraProvider> getInstance(Context context) {
        CameraRuntime runtime = c_2.g.d != null ? c_2.g.d : new CameraRuntime();
        // Any context other than TimeStampActivity throws ClassCastException here, where CameraX's
        // getInstance accepts any Context.
        Object provider = new TimeStampCallback((TimeStampActivity) context, 7).invoke(runtime);
        return new ReadyFuture<>((ProcessCameraProvider) provider);
    }

    public void unbindAll() {
        for (LifecycleCamera camera : cameras) {
            camera.unbind();
        }
        cameras.clear();
    }
}
