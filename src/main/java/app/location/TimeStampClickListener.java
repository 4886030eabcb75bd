/*
 * Click handler for TimeStampActivity controls, with action choosing the control. Action 0 calls
 * showAdThenFinish. Action 1 runs the capture flow behind permission and GPS checks. Action 2
 * toggles the lens and restarts the camera. Any other value opens the last captured photo in an
 * external viewer through a FileProvider content URI. Capture itself is handed to
 * TimeStampCallback action 6, which sets outputFile, the file that the last action reads.
 */
package app.location;

import app.compat.PermissionCompat;
import app.delegate.LensSelector;
import app.paths.RootPathMapping;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.live.streetview.map.timestempcamera.TimeStampActivity;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class TimeStampClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final TimeStampActivity activity;

    public TimeStampClickListener(TimeStampActivity timeStampActivity, int action) {
        this.action = action;
        this.activity = timeStampActivity;
    }

    public final void onClick(View view) {
        TimeStampActivity timeStampActivity = this.activity;

        switch (this.action) {
            case 0:
                int code0 = TimeStampActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(timeStampActivity, "this$0");
                timeStampActivity.showAdThenFinish();
                return;

            case 1:
                int code1 = TimeStampActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(timeStampActivity, "this$0");
                // Checks run in order: camera permissions first (request code 11), then location,
                // and GPS only when both are held. Each click makes at most one request, so after
                // granting, the user taps again to capture.
                if (!timeStampActivity.hasCameraPermissions()) {
                    PermissionCompat.requestPermissions(timeStampActivity, CameraPermissions.REQUIRED, 11);
                    return;
                } else if (!timeStampActivity.hasLocationPermission()) {
                    timeStampActivity.requestLocationPermission(timeStampActivity.locationRequestCode);
                    return;
                } else {
                    timeStampActivity.checkGpsEnabled(new TimeStampCallback(timeStampActivity, 6));
                    return;
                }

            case 2:
                int code2 = TimeStampActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(timeStampActivity, "this$0");
                LensSelector current = timeStampActivity.cameraSelector;
                if (current != null) {
                    // DEFAULT becomes ALTERNATE and any other selector becomes DEFAULT;
                    // startCamera then rebinds using the new selector.
                    LensSelector selector = Intrinsics.areEqual(current, LensSelector.DEFAULT) ? LensSelector.ALTERNATE : LensSelector.DEFAULT;
                    Intrinsics.checkNotNull(selector);
                    timeStampActivity.cameraSelector = selector;
                    timeStampActivity.startCamera();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraSelector");
                    throw null;
                }

            default:
                int code3 = TimeStampActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(timeStampActivity, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                // The authority is "<package name>.provider" and must match a FileProvider
                // declared for the app, or no roots are found.
                String authority = Intrinsics.stringPlus(timeStampActivity.getPackageName(), ".provider");
                File file = timeStampActivity.outputFile;

                if (file != null) {
                    // Build a content URI for the photo from the longest matching FileProvider root
                    RootPathMapping mapping = FileProvider.c(timeStampActivity, authority);
                    Map.Entry match = null;
                    try {
                        String canonicalPath = file.getCanonicalPath();
                        // The longest containing root wins. For a file at
                        // /storage/emulated/0/Pictures/TimestampCamera/JPEG_1.jpg, with roots
                        // /storage/emulated/0 and /storage/emulated/0/Pictures, the second root is
                        // chosen because its path is longer.
                        Iterator it = mapping.roots.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry next = (Map.Entry) it.next();
                            String path = ((File) next.getValue()).getPath();
                            if (RootPathMapping.isUnderRoot(canonicalPath, path)) {
                                if (match == null || path.length() > ((File) match.getValue()).getPath().length()) {
                                    match = next;
                                }
                            }
                        }
                        if (match != null) {
                            String rootPath = ((File) match.getValue()).getPath();
                            // Drops the root and the separator after it: root
                            // /storage/emulated/0/Pictures with the file above gives
                            // TimestampCamera/JPEG_1.jpg. A root ending in "/" already includes
                            // the separator, so only its length is skipped.
                            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                            String rootName = (String) match.getKey();
                            Uri.Builder builder = new Uri.Builder();
                            String encodedPath = Uri.encode(rootName) + "/" + Uri.encode(relativePath, "/");
                            builder.scheme("content").authority(mapping.authority).encodedPath(encodedPath);
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the viewer app can read
                            // the content URI.
                            Intent data = intent.setDataAndType(builder.build(), "image/*").addFlags(1);
                            Intrinsics.checkNotNullExpressionValue(data, "addFlags(...)");
                            timeStampActivity.startActivity(data);
                            return;
                        }

                        // Both a file outside every configured root and an IOException from
                        // canonicalisation end in IllegalArgumentException, which this click does
                        // not catch.
                        throw new IllegalArgumentException(Intrinsics.stringPlus("Failed to find configured root that contains ", canonicalPath));

                    } catch (IOException e) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                }

                // Before any capture has set outputFile there is no photo to open.
                return;
        }
    }
}
