package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's routed audio device info. */
public final class cu {
}
