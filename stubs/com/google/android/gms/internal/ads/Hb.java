package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's native ad: a headline for the template, j() destroys it. */
public abstract class Hb extends nativead.NativeAdBase {
    public boolean destroyed;

    public abstract String headline();

    public void j() {
        destroyed = true;
    }
}
