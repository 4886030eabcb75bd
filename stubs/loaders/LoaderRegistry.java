package loaders;

/** Stand-in for Glide's MultiModelLoaderFactory: the registry a factory builds its loader for. */
public final class LoaderRegistry {
}
