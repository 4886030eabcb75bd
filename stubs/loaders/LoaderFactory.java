package loaders;

/**
 * Stand-in for Glide's ModelLoaderFactory. build and createLoader are the two builds' names for one
 * call; a factory overrides one of them.
 */
public interface LoaderFactory {
    default DataLoader build(LoaderRegistry registry) {
        return createLoader(registry);
    }

    default ModelLoader createLoader(LoaderRegistry registry) {
        return (ModelLoader) build(registry);
    }
}
