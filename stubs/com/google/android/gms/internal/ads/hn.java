package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for a native ad's icon image. */
public final class hn {
    public Drawable b;
}
