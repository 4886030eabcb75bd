package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK broadcast owner. */
public class N5_2 {
    public void c(int reason) {
    }
}
