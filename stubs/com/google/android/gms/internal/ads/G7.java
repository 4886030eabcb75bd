package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad SDK's flag registry: La background loading, n9 webview signals, o9 their retries, L3 screen-receiver dispatch, Ca exported-receiver registration. */
public final class G7 {
    public static final C7 La = new C7(Boolean.FALSE);
    public static final C7 n9 = new C7(Boolean.FALSE);
    public static final C7 o9 = new C7(3);
    public static final C7 L3 = new C7(Boolean.FALSE);
    public static final C7 Ca = new C7(Boolean.FALSE);

    public static void a(Context context) {
    }
}
