package loaders;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader under the name an older build uses. */
public final class AssetDataLoader implements ModelLoader {
    /**
     * All arguments are ignored here; Glide's loader keeps them to open assets.
     */
    public AssetDataLoader(AssetManager assetManager, int kind, AssetFetcherSource source) {
    }
}
