package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK broadcast owner; c(reason) handles its broadcast. */
public class N5_2 {
    public int lastReason;

    public void c(int reason) {
        lastReason = reason;
    }
}
