package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's internal load listener; n1() reports a failure. */
public interface JC {
    void n1(Hx error);
}
