package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for Glide's local-uri fetchers under the order an older build passes its arguments in. */
public final class m_2 implements e {
    /**
     * Keeps no argument and loads nothing, unlike Glide's fetchers, which open the uri.
     */
    public m_2(int kind, Uri uri, ContentResolver resolver) {
    }
}
