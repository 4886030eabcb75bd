package androidx.camera.core;

import app.delegate.LensSelector;

import cameracore.CameraHandle;

/** Stand-in for CameraX's CameraSelector; LensSelector holds the lens choice. */
public final class CameraSelector extends LensSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(CameraHandle.LENS_FACING_BACK);

    private CameraSelector(int lensFacing) {
        super(lensFacing);
    }
}
