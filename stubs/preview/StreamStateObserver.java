package preview;

import cameracore.CameraHandle;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for PreviewView's stream-state observer: the preview streams while the camera is open. */
public final class StreamStateObserver {
    public static final int IDLE = 0;
    public static final int STREAMING = 1;

    private final AtomicInteger streamState;

    public StreamStateObserver(CameraHandle camera, AtomicInteger streamState, PreviewImplementation implementation) {
        this.streamState = streamState;
    }

    /**
     * Reports STREAMING as soon as the camera opens, and the camera and implementation given to
     * the constructor are ignored; PreviewView's observer waits for the first frame before
     * reporting it.
     */
    public void onStateChanged(boolean cameraOpen) {
        streamState.set(cameraOpen ? STREAMING : IDLE);
    }

    public void clear() {
        streamState.set(IDLE);
    }
}
