package loaders;

/** Stand-in for Glide's UriLoader: loads content uris through the factory's fetchers. */
public final class UriLoader implements ModelLoader {
    /**
     * The factory is ignored here; Glide's loader keeps it.
     */
    public UriLoader(UriFetcherFactory factory) {
    }
}
