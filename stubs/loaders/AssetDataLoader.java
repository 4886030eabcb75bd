package loaders;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader under the name an older build uses. */
public final class AssetDataLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherSource source;

    public AssetDataLoader(AssetManager assetManager, int kind, AssetFetcherSource source) {
        this.assetManager = assetManager;
        this.source = source;
    }
}
