/*
 * Groups one-line static wrappers that forward to platform APIs for audio routing, permissions,
 * notifications, layered drawables and StaticLayout.Builder setup. No state is kept, so each call
 * depends only on its arguments.
 */
package app.receiver;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.security.NetworkSecurityPolicy;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class PlatformCompat {
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        // The flag 2 is AudioManager.GET_DEVICES_OUTPUTS, so only output devices are listed.
        return audioManager.getDevices(2);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED for the
        // calling process.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static StaticLayout.Builder obtainLayoutBuilder(CharSequence source, int end, TextPaint paint, int width) {
        // The range always starts at 0, so end is the exclusive character count taken from source.
        // The returned builder is then configured by the setters in this class.
        return StaticLayout.Builder.obtain(source, 0, end, paint, width);
    }

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void requestPermissionsForResult(Activity activity, String[] permissions) {
        // Results come back through the activity's onRequestPermissionsResult with request code
        // 12345, so the caller must check for that code.
        activity.requestPermissions(permissions, 12345);
    }
    public static void setLayerGravity(LayerDrawable drawable) {
        // Centers the layer at index 1, the second layer, because 17 is Gravity.CENTER.
        drawable.setLayerGravity(1, 17);
    }

    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }

    public static void isCleartextTrafficPermitted(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float spacing) {
        // Passes 0 as the additive spacing and spacing as the multiplier, so 1.5f makes each line
        // one and a half times its normal height.
        builder.setLineSpacing(0.0f, spacing);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt at) {
        builder.setEllipsize(at);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
