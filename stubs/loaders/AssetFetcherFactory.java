package loaders;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetLoader.AssetFetcherFactory: opens a fetcher for an asset path. */
public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.e openAssetFetcher(AssetManager assetManager, String assetPath);
}
