// Stand-in for AndroidX ContextCompat/ActivityCompat under another name.
package compat;

public final class ContextHelper extends androidx.core.app.ActivityCompat {
}
