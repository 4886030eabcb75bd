package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's video lifecycle callbacks of a screen. */
public final class r90 {
    public r90(Object host) {
    }
}
