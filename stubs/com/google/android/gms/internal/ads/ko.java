package com.google.android.gms.internal.ads;

import android.os.Build;

/** Stand-in for the ad SDK's platform-version holder. */
public final class ko {
    public static final int a = Build.VERSION.SDK_INT;
}
