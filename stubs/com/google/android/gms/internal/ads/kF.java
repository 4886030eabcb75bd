package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the ad SDK's audio-capabilities reader: c() reads them from a broadcast. */
public final class kF {
    public static Object c(Context context, Intent intent, Pm attributes, cu device) {
        return intent == null ? null : intent.getExtras();
    }
}
