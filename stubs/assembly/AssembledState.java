package assembly;

import extras.ExtraData;
import parts.Component;

/** Stand-in for a state object built from four components, two state parts and extra data. */
public final class AssembledState {
    public final Component first;
    public final Component second;
    public final Component third;
    public final Component fourth;
    public final StatePart firstState;
    public final StatePart secondState;
    public final ExtraData extra;

    public AssembledState(Component first, Component second, Component third, Component fourth,
            StatePart firstState, StatePart secondState, ExtraData extra) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstState = firstState;
        this.secondState = secondState;
        this.extra = extra;
    }
}
