package assembly;

/** Stand-in for a state part that an assembled state is built from. */
public interface StatePart {
}
