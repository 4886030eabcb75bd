package imageutil;

import android.graphics.RectF;

/** Stand-in for CameraX's TransformUtils: the normalized (-1..1) rectangle. */
public final class RectTransforms {
    public static final RectF NORMALIZED = new RectF(-1f, -1f, 1f, 1f);

    private RectTransforms() {
    }
}
