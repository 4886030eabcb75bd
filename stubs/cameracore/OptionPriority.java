package cameracore;

/** Stand-in for CameraX's Config.OptionPriority. */
public enum OptionPriority {
    ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
}
