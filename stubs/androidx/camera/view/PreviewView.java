package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.delegate.PreviewRequest;
import app.delegate.SurfaceProvider;
import app.delegate.TypedDelegate;

import cameracore.CameraHandle;

import preview.CropState;
import preview.PreviewImplementation;
import preview.StreamStateObserver;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for CameraX's PreviewView: a FrameLayout whose frame view (f0) shows the bound camera's
 * frames. Fields: d0 implementation mode, e0 implementation, g0 scale type, i0_3 stream state,
 * j0 active stream observer, k0 crop state, l0 camera info.
 */
public final class PreviewView extends FrameLayout {
    public static final int MODE_PERFORMANCE = 0;
    public static final int MODE_COMPATIBLE = 1;

    public int d0 = MODE_PERFORMANCE;
    public PreviewImplementation e0;
    public final ImageView f0;
    public final ImageView.ScaleType g0 = ImageView.ScaleType.CENTER_CROP;
    public final AtomicInteger i0_3 = new AtomicInteger(StreamStateObserver.IDLE);
    public final AtomicReference<StreamStateObserver> j0 = new AtomicReference<>();
    public final CropState k0 = new CropState();
    public CameraHandle l0;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        f0 = new ImageView(context);
        f0.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether the request needs the TextureView implementation. */
    public static boolean b(PreviewRequest request, int mode) {
        // The request is ignored and only the mode decides, whereas CameraX also chooses
        // TextureView in performance mode for some requests and devices.
        return mode == MODE_COMPATIBLE;
    }

    public SurfaceProvider getSurfaceProvider() {
        return new TypedDelegate(19, this);
    }
}
