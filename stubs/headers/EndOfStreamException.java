package headers;

/** Stand-in for Glide's Reader.EndOfFileException: the stream ended while a header was read. */
public final class EndOfStreamException extends RuntimeException {
    /**
     * Unchecked in this stub, unlike Glide, where this end-of-file exception extends IOException,
     * so callers here need not declare or catch it.
     */
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
