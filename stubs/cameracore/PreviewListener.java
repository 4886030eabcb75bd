package cameracore;

import androidx.camera.view.PreviewView;

import app.delegate.PreviewRequest;
import app.delegate.TypedDelegate;

import preview.StreamStateObserver;

/**
 * Stand-in for PreviewView's surface callbacks. Kind 4: the request's transformation is known, so
 * the preview is mirrored for the front lens and turned by the request's rotation. Other kinds:
 * the surface is no longer used, so the stream observer is detached.
 */
public final class PreviewListener implements Runnable {
    private final TypedDelegate owner;
    private final Object first;
    private final Object second;
    private final int kind;

    public PreviewListener(TypedDelegate owner, CameraHandle camera, PreviewRequest request, int kind) {
        this.owner = owner;
        this.first = camera;
        this.second = request;
        this.kind = kind;
    }

    public PreviewListener(TypedDelegate owner, StreamStateObserver observer, CameraHandle camera, int kind) {
        this.owner = owner;
        this.first = observer;
        this.second = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        PreviewView view = (PreviewView) owner.target;
        // Only flips and rotates the view, with none of the scaling that PreviewView applies to
        // fit the surface.
        if (kind == 4) {
            CameraHandle camera = (CameraHandle) first;
            view.f0.setScaleX(camera.lensFacing == CameraHandle.LENS_FACING_FRONT ? -1f : 1f);
            view.f0.setRotation(((PreviewRequest) second).rotationDegrees);
        } else {
            StreamStateObserver observer = (StreamStateObserver) first;
            view.j0.compareAndSet(observer, null);
            observer.clear();
            ((CameraHandle) second).removeObserver(observer);
        }
    }
}
