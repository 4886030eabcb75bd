package app.delegate;

import cameracore.CameraHandle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's CameraX instance: the device's cameras, one per lens. */
public final class CameraRuntime {
    private final Map<Integer, CameraHandle> cameras = new HashMap<>();

    public synchronized CameraHandle open(LensSelector selector) {
        return cameras.computeIfAbsent(selector.lensFacing, CameraHandle::new);
    }
}
