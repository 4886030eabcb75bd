package loaders;

import android.net.Uri;

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory under the name an older build uses. */
public interface UriFetcherSource {
    com.bumptech.glide.load.data.e openUri(Uri uri);
}
