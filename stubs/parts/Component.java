package parts;

/** Stand-in for a component that an assembled state is built from. */
public interface Component {
}
