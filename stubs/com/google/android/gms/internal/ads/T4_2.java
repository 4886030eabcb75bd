package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's signal-processing exception. */
public final class T4_2 extends Exception {
}
