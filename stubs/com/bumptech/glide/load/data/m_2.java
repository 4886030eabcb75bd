package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for Glide's local-uri fetchers under the order an older build passes its arguments in. */
public final class m_2 implements e {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;

    public m_2(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }
}
