package assembly;

import extras.ExtraData;
import parts.Component;

/** Stand-in for a state object built from four components, two state parts and extra data. */
public final class AssembledState {
    public AssembledState(Component first, Component second, Component third, Component fourth,
            StatePart firstState, StatePart secondState, ExtraData extra) {
    }
}
