package app.delegate;

import cameracore.ConfigOption;

/** Stand-in for CameraX's Config.OptionMatcher: visits options until it returns false. */
public interface OptionMatcher {
    boolean onOptionMatched(ConfigOption option);
}
