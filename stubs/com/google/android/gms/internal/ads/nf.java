package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's ad web view load-finished listener. */
public interface nf {
    void m(String source, int code, String detail, boolean flag);
}
