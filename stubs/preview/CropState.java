package preview;

import android.graphics.Rect;

/** Stand-in for PreviewView's crop state: the sensor area the preview shows. */
public final class CropState {
    public Rect cropRect;
}
