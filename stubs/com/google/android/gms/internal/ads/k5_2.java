package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK broadcast owner; c() handles its broadcast. */
public class k5_2 {
    public void c() {
    }
}
