package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's audio attributes. */
public final class Pm {
}
