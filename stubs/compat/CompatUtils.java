// Stand-in for AndroidX ContextCompat/ActivityCompat under another name.
package compat;

public final class CompatUtils extends androidx.core.app.ActivityCompat {
}
