package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's ad web view; Y() destroys it. */
public class We {
    public void Y() {
    }
}
