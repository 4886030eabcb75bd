package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's network-type monitor; h() records the detected type. */
public class hm {
    public int networkType;

    public static void h(hm monitor, int networkType) {
        monitor.networkType = networkType;
    }
}
