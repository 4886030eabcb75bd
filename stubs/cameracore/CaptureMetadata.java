package cameracore;

/** Stand-in for CameraX's CameraCaptureResult: the metadata an image packet carries along. */
public final class CaptureMetadata {
}
