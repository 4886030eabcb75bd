package androidx.camera.core.internal.compat.quirk;

/** Stand-in for CameraX's quirk of devices whose JPEG data starts with stray bytes. */
public final class IncorrectJpegMetadataQuirk {
}
