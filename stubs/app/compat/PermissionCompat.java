// Stand-in for AndroidX ContextCompat/ActivityCompat under another name.
package app.compat;

public final class PermissionCompat extends androidx.core.app.ActivityCompat {
}
