/*
 * Serves as several TimeStampActivity callbacks, with the constructor's action code choosing
 * which. One group stores a Boolean in locationCheckPending. Another shows the address row and
 * fills it from a background lookup. Action 6 starts a photo capture once location is ready, and
 * any other code records a camera runtime and the application context on a shared instance. The
 * Boolean cases cast value directly, so a null or non-Boolean value throws.
 */
package app.location;

import app.contextutil.ContextUtils;
import app.databinding.ActivityTimeStampBinding;
import app.delegate.CameraRuntime;
import app.delegate.ImageCaptureUseCase;
import kotlin.jvm.functions.Function1;
import app.options.OutputOptions;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.live.streetview.map.timestempcamera.TimeStampActivity;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class TimeStampCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction: 0 to 6 have their own branches, and any other value falls to the
     * camera-runtime branch.
     */
    public final int action;
    public final TimeStampActivity activity;

    public TimeStampCallback(TimeStampActivity timeStampActivity, int action) {
        super(1);

        this.action = action;
        this.activity = timeStampActivity;
    }

    @Override
    public final Object invoke(Object value) {
        TimeStampActivity activity = this.activity;

        switch (this.action) {
            case 0:
                // Actions 0, 2 and 5 only record the Boolean in locationCheckPending.
                activity.locationCheckPending = (Boolean) value;
                return Unit.INSTANCE;

            case 1:
                // Actions 1 and 3 show the address row and fill it with the looked-up address when
                // the value is true; the lookup waits on a worker thread, not the UI thread. When it
                // is false, nothing changes.
                if ((Boolean) value) {
                    BaseLocationActivity locationActivity = activity;
                    ((ActivityTimeStampBinding) locationActivity.getBinding()).addressText.setVisibility(View.VISIBLE);

                    ActivityTimeStampBinding binding = (ActivityTimeStampBinding) locationActivity.getBinding();
                    // A new thread is started on every true callback. Only setText is posted back
                    // through runOnUiThread, because Android views must be changed on the main
                    // thread.
                    new Thread(() -> {
                        String resolvedAddress = BaseLocationActivity.lookupAddress(locationActivity);
                        locationActivity.runOnUiThread(() -> binding.addressText.setText(resolvedAddress));
                    }).start();
                }
                return Unit.INSTANCE;

            case 2:
                activity.locationCheckPending = (Boolean) value;
                return Unit.INSTANCE;

            case 3:
                if ((Boolean) value) {
                    BaseLocationActivity locationActivity = activity;
                    ((ActivityTimeStampBinding) locationActivity.getBinding()).addressText.setVisibility(View.VISIBLE);

                    ActivityTimeStampBinding binding = (ActivityTimeStampBinding) locationActivity.getBinding();
                    new Thread(() -> {
                        String resolvedAddress = BaseLocationActivity.lookupAddress(locationActivity);
                        locationActivity.runOnUiThread(() -> binding.addressText.setText(resolvedAddress));
                    }).start();
                }
                return Unit.INSTANCE;

            case 4:
                if ((Boolean) value) {
                    TimeStampActivity timeStampActivity = activity;
                    // Action 4 also clears locationCheckPending before showing the address.
                    timeStampActivity.locationCheckPending = false;
                    ((ActivityTimeStampBinding) timeStampActivity.getBinding()).addressText.setVisibility(View.VISIBLE);

                    ActivityTimeStampBinding binding = (ActivityTimeStampBinding) timeStampActivity.getBinding();
                    new Thread(() -> {
                        String resolvedAddress = BaseLocationActivity.lookupAddress(timeStampActivity);
                        timeStampActivity.runOnUiThread(() -> binding.addressText.setText(resolvedAddress));
                    }).start();
                }
                return Unit.INSTANCE;

            case 5:
                activity.locationCheckPending = (Boolean) value;
                return Unit.INSTANCE;

            case 6:
                boolean locationReady = (Boolean) value;

                // When location is not ready, the user is asked to enable it. Action 5 is the
                // follow-up, and it only stores the answer in locationCheckPending; no capture happens.
                if (!locationReady) {
                    activity.showLocationDialog(new TimeStampCallback(activity, 5));
                } else {
                    ImageCaptureUseCase imageCapture = activity.imageCapture;
                    // If imageCapture has not been set yet, the tap does nothing and no file is
                    // chosen.
                    if (imageCapture != null) {
                        // Photos go into Pictures/TimestampCamera in public external storage; the
                        // folder is created on first use and reused after that.
                        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        String folderName = "TimestampCamera";
                        File mediaDir = new File(root, folderName);
                        if (!mediaDir.exists()) {
                            mediaDir.mkdirs();
                        }

                        // The file name comes from the current time in milliseconds: 1700000000000
                        // gives JPEG_1700000000000.jpg.
                        String timestamp = String.valueOf(System.currentTimeMillis());
                        String fileName = "JPEG_" + timestamp + ".jpg";
                        File outputFile = new File(mediaDir, fileName);

                        // outputFile is stored before the capture starts; TimeStampClickListener's
                        // view-photo action later builds its content URI from this file.
                        activity.outputFile = outputFile;
                        ExecutorService executor = activity.ioExecutor;

                        // ioExecutor must have been set before action 6 runs; otherwise Kotlin's
                        // uninitialized-property exception is thrown and no picture is taken.
                        if (executor != null) {
                            OutputOptions options = new OutputOptions(outputFile);
                            CaptureCallback captureCallback = new CaptureCallback(activity);

                            imageCapture.takePicture(options, executor, captureCallback);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imgCaptureExecutor");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                // Any other action treats value as a CameraRuntime. A null value fails
                // checkNotNullExpressionValue before anything is stored; otherwise the runtime and
                // application context are set on the static instance, which is then returned.
                CameraRuntime cameraX = (CameraRuntime) value;
                androidx.camera.lifecycle.c_2 instance = androidx.camera.lifecycle.c_2.g;
                Intrinsics.checkNotNullExpressionValue(cameraX, "cameraX");
                instance.d = cameraX;
                Context applicationContext = ContextUtils.getApplicationContext(activity);
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(context)");
                instance.e_2 = applicationContext;
                return instance;
        }
    }
}
