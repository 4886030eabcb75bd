package loaders;

/** Stand-in for Glide's UriLoader under the name an older build uses. */
public final class UriDataLoader implements ModelLoader {
    public final UriFetcherSource source;

    public UriDataLoader(UriFetcherSource source) {
        this.source = source;
    }
}
