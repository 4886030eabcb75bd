package extras;

/** Stand-in for the extra data handed to an assembled state. */
public interface ExtraData {
}
