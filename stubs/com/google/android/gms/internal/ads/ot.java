package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's client settings; d() is the calling package. */
public final class ot {
    private final String packageName;

    public ot(String packageName) {
        this.packageName = packageName;
    }

    public String d() {
        return packageName;
    }
}
