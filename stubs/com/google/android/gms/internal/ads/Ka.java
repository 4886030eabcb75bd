package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's mediation adapter creator. */
public final class Ka {
}
