/*
 * Read access to camera options by key.
 */
package cameracore;

import app.delegate.OptionMatcher;

import java.util.Set;

/** Stand-in for CameraX's Config: read access to camera options. */
public interface OptionConfig {
    Object delegateCall(ConfigOption option, Object defaultValue);

    Set<?> getKeySet();

    Object resolveEntry(ConfigOption option, OptionPriority priority);

    OptionPriority getExtrasFor(ConfigOption option);

    Set<?> getSetFor(ConfigOption option);

    void bindTo(OptionMatcher matcher);

    Object getDefaultValue(ConfigOption option);

    boolean containsKey(ConfigOption option);
}
