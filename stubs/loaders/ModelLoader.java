package loaders;

/** Stand-in for Glide's ModelLoader: turns a model (asset path, uri) into a data fetcher. */
public interface ModelLoader extends DataLoader {
}
