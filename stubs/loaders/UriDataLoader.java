package loaders;

/** Stand-in for Glide's UriLoader under the name an older build uses. */
public final class UriDataLoader implements ModelLoader {
    /**
     * The source is ignored here; Glide's loader keeps it.
     */
    public UriDataLoader(UriFetcherSource source) {
    }
}
