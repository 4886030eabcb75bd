/*
 * Runnable whose action chooses the task. Action 0 binds camera preview and image capture to the
 * activity using the camera provider future. Action 1 shows the capture-saved toast, and any other
 * action shows the capture-failed toast. Action 0 connects the preview to the binding's
 * PreviewView and stores the new ImageCaptureUseCase on the activity for TimeStampCallback's
 * capture. It also attaches a flash-button listener tied to the camera it just bound.
 */
package app.location;

import app.config.ConfigBundle;
import app.config.ConfigValidator;
import app.config.PreviewSettings;
import app.databinding.ActivityTimeStampBinding;
import app.delegate.ImageCaptureBuilder;
import app.delegate.ImageCaptureUseCase;
import app.delegate.LensSelector;
import app.delegate.PreviewBuilder;
import app.delegate.PreviewUseCase;
import app.futures.FutureResult;
import app.listeners.CameraActionListener;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.widget.Toast;

import androidx.camera.lifecycle.LifecycleCamera;

import com.live.streetview.map.R;
import com.live.streetview.map.timestempcamera.TimeStampActivity;

public final class TimeStampTask implements Runnable {
    public final int action;
    public final TimeStampActivity activity;

    public TimeStampTask(TimeStampActivity timeStampActivity, int action) {
        this.action = action;
        this.activity = timeStampActivity;
    }

    public final void run() {
        TimeStampActivity timeStampActivity = this.activity;

        switch (this.action) {
            case 0:
                int code0 = TimeStampActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(timeStampActivity, "this$0");
                FutureResult providerFuture = timeStampActivity.cameraProviderFuture;
                // cameraProviderFuture must be set before this runs; otherwise the
                // uninitialized-property exception below is thrown, and it is outside the try.
                if (providerFuture != null) {
                    // get() blocks until the future completes. It sits outside the try, so a
                    // failed future is not caught by the catch below.
                    Object obj = providerFuture.get();
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    androidx.camera.lifecycle.c_2 provider = (androidx.camera.lifecycle.c_2) obj;
                    PreviewBuilder previewBuilder = new PreviewBuilder(1);
                    // Preview settings come from a copy of the builder's config and are validated
                    // before the PreviewUseCase is created.
                    PreviewSettings settings = new PreviewSettings(ConfigBundle.copyOf(previewBuilder.config));
                    ConfigValidator.validate(settings);
                    PreviewUseCase preview = new PreviewUseCase(settings);
                    preview.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR;
                    preview.setSurfaceProvider(((ActivityTimeStampBinding) timeStampActivity.getBinding()).previewView.getSurfaceProvider());
                    ImageCaptureBuilder captureBuilder = new ImageCaptureBuilder(0);
                    ImageCaptureUseCase imageCapture = captureBuilder.build();
                    // imageCapture is stored before binding, so it stays set even when the binding
                    // below fails.
                    timeStampActivity.imageCapture = imageCapture;
                    try {
                        provider.f();
                        LensSelector selector = timeStampActivity.cameraSelector;
                        if (selector != null) {
                            LifecycleCamera lifecycleCamera = provider.c(timeStampActivity, selector, preview, imageCapture);
                            ((ActivityTimeStampBinding) timeStampActivity.getBinding()).flashButton.setOnClickListener(new CameraActionListener(timeStampActivity, 2, lifecycleCamera));
                            return;
                        }

                        // This throw is inside the try, so a missing cameraSelector is caught and
                        // logged below rather than propagating.
                        Intrinsics.throwUninitializedPropertyAccessException("cameraSelector");
                        throw null;

                    } catch (Exception e) {
                        // Binding failures are only logged; the user sees no message.
                        Log.e("TimeStampActivity", "Use case binding failed", e);
                        return;
                    }
                }

                Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
                throw null;

            case 1:
                Intrinsics.checkNotNullParameter(timeStampActivity, "this$0");
                // Shown on completion of a capture that saved, using the activity's context and a
                // short duration.
                Toast.makeText(timeStampActivity.getActivity(), timeStampActivity.getString(R.string.capture_saved), Toast.LENGTH_SHORT).show();
                return;

            default:
                Intrinsics.checkNotNullParameter(timeStampActivity, "this$0");
                Toast.makeText(timeStampActivity.getActivity(), timeStampActivity.getString(R.string.capture_failed), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
