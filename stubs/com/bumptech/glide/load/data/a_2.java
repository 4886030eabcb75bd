package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for Glide's local-uri fetchers (by kind) for one content uri. */
public final class a_2 implements e {
    /**
     * Keeps no argument and loads nothing, unlike Glide's fetchers, which open the uri.
     */
    public a_2(ContentResolver resolver, Uri uri, int kind) {
    }
}
