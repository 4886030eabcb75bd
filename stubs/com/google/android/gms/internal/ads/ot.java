package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's client settings; d() is the calling package. */
public final class ot {
    private String packageName;

    public String d() {
        return packageName;
    }
}
