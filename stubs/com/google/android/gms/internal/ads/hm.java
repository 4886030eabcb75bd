package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's network-type monitor. */
public class hm {
    public static void h(hm monitor, int networkType) {
    }
}
