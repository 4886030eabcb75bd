package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's mediation listener wrapper; Y is the remote listener. */
public final class ar implements E2.j_2 {
    public Object Y;
}
