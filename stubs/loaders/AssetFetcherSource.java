package loaders;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetLoader.AssetFetcherFactory under the name an older build uses. */
public interface AssetFetcherSource {
    com.bumptech.glide.load.data.e openAsset(AssetManager assetManager, String assetPath);
}
