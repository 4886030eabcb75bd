package loaders;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader: loads assets through the factory's fetchers. */
public final class AssetLoader implements ModelLoader {
    /**
     * All arguments are ignored here; Glide's loader keeps them to open assets.
     */
    public AssetLoader(AssetManager assetManager, int kind, AssetFetcherFactory factory) {
    }
}
