package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/** Stand-in for the ad SDK's collected signals: b gives the signal string, d() appends it to a URI. */
public final class S4_2 {
    public interface Source {
        String c(Context context);
    }

    public Source b;

    public static Uri d(Uri uri, String signals) {
        return signals == null ? uri : uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
