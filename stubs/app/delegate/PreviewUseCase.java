package app.delegate;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import app.config.PreviewSettings;

import cameracore.CameraHandle;
import cameracore.UseCase;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's Preview: once bound, it asks its surface provider for a surface. */
public final class PreviewUseCase extends UseCase {
    public static final Executor DEFAULT_SURFACE_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    public Executor surfaceExecutor = DEFAULT_SURFACE_EXECUTOR;
    private final Size resolution;
    private SurfaceProvider surfaceProvider;
    private PreviewRequest request;

    public PreviewUseCase(PreviewSettings settings) {
        // These are fixed sizes: 640x360 for 16:9 and 640x480 otherwise. CameraX's Preview picks a
        // resolution from the sizes the camera supports.
        resolution = settings.aspectRatio() == PreviewSettings.RATIO_16_9 ? new Size(640, 360) : new Size(640, 480);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (camera != null) {
            requestSurface();
        }
    }

    @Override
    public void onBind(CameraHandle camera) {
        super.onBind(camera);
        if (surfaceProvider != null) {
            requestSurface();
        }
    }

    @Override
    public void onUnbind() {
        if (request != null) {
            request.release();
            request = null;
        }
        super.onUnbind();
    }

    private void requestSurface() {
        PreviewRequest next = new PreviewRequest(camera, resolution, 0);
        SurfaceProvider provider = surfaceProvider;
        request = next;
        surfaceExecutor.execute(() -> provider.onSurfaceRequested(next));
    }
}
