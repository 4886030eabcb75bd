/*
 * Forwards each config query to the config that the options return from getDefaultKey.
 */
package app.delegate;

import cameracore.ConfigOption;
import cameracore.OptionPriority;
import cameracore.ReadableOptions;

import java.util.Set;

/** Stand-in for CameraX's ReadableConfig defaults: each query reads the config the options hold. */
public final class ConfigDefaults {
    private ConfigDefaults() {
    }

    public static Object retrieveOrDefault(ReadableOptions options, ConfigOption option, Object defaultValue) {
        return options.getDefaultKey().delegateCall(option, defaultValue);
    }

    public static Set<?> listOptions(ReadableOptions options) {
        return options.getDefaultKey().getKeySet();
    }

    public static Object retrieveWithPriority(ReadableOptions options, ConfigOption option, OptionPriority priority) {
        return options.getDefaultKey().resolveEntry(option, priority);
    }

    public static OptionPriority priorityOf(ReadableOptions options, ConfigOption option) {
        return options.getDefaultKey().getExtrasFor(option);
    }

    public static Set<?> prioritiesOf(ReadableOptions options, ConfigOption option) {
        return options.getDefaultKey().getSetFor(option);
    }

    public static void findOptions(ReadableOptions options, OptionMatcher matcher) {
        options.getDefaultKey().bindTo(matcher);
    }

    public static Object retrieve(ReadableOptions options, ConfigOption option) {
        return options.getDefaultKey().getDefaultValue(option);
    }

    public static boolean contains(ReadableOptions options, ConfigOption option) {
        return options.getDefaultKey().containsKey(option);
    }
}
