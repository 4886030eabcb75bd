package preview;

import android.widget.ImageView;

import androidx.camera.view.PreviewView;

/** Stand-in for PreviewView's SurfaceView implementation. */
public final class SurfaceViewImpl extends PreviewImplementation {
    public SurfaceViewImpl(PreviewView parent, ImageView.ScaleType scaleType) {
        super(parent, scaleType);
    }
}
