package app.delegate;

import cameracore.CameraHandle;

/** Stand-in for CameraX's CameraSelector under its R8 name: DEFAULT picks the back lens, ALTERNATE the front. */
public class LensSelector {
    public static final LensSelector DEFAULT = new LensSelector(CameraHandle.LENS_FACING_BACK);
    public static final LensSelector ALTERNATE = new LensSelector(CameraHandle.LENS_FACING_FRONT);

    public final int lensFacing;

    public LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LensSelector && ((LensSelector) other).lensFacing == lensFacing;
    }

    @Override
    public int hashCode() {
        return lensFacing;
    }
}
