package encoders;

/** Stand-in for Glide's Options: the settings an encoder is given. */
public final class EncodeOptions {
}
