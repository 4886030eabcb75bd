package cameracore;

import app.delegate.OptionMatcher;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for CameraX's OptionsBundle: options with the priority each was set with. */
public class OptionBundle implements OptionConfig {
    public static final OptionBundle EMPTY = new OptionBundle();

    protected final Map<ConfigOption, Object> values = new LinkedHashMap<>();
    /**
     * Keeps one priority per option, while CameraX's OptionsBundle can hold a value for each
     * priority of one option.
     */
    protected final Map<ConfigOption, OptionPriority> priorities = new LinkedHashMap<>();

    public void insert(ConfigOption option, Object value) {
        values.put(option, value);
        priorities.put(option, OptionPriority.OPTIONAL);
    }

    @Override
    public Object delegateCall(ConfigOption option, Object defaultValue) {
        return values.containsKey(option) ? values.get(option) : defaultValue;
    }

    @Override
    public Set<?> getKeySet() {
        return Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Object resolveEntry(ConfigOption option, OptionPriority priority) {
        if (priorities.get(option) != priority) {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority " + priority);
        }
        return values.get(option);
    }

    @Override
    public OptionPriority getExtrasFor(ConfigOption option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return priorities.get(option);
    }

    @Override
    public Set<?> getSetFor(ConfigOption option) {
        return values.containsKey(option) ? Collections.singleton(priorities.get(option)) : Collections.emptySet();
    }

    @Override
    public void bindTo(OptionMatcher matcher) {
        // Visits every option, with none of the id-prefix filtering that CameraX's findOptions
        // applies.
        for (ConfigOption option : values.keySet()) {
            if (!matcher.onOptionMatched(option)) {
                return;
            }
        }
    }

    @Override
    public Object getDefaultValue(ConfigOption option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.get(option);
    }

    @Override
    public boolean containsKey(ConfigOption option) {
        return values.containsKey(option);
    }
}
