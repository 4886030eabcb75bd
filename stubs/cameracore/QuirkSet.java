package cameracore;

/** Stand-in for CameraX's Quirks list: the workarounds that apply to this device. */
public interface QuirkSet extends QuirkList {
}
