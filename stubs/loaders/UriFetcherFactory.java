package loaders;

import android.net.Uri;

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory: opens a fetcher for a content uri. */
public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e openUriFetcher(Uri uri);
}
