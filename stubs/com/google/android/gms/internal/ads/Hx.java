package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's internal load error: a message and an error code. */
public final class Hx extends Exception {
    public Hx(String message, int code) {
        super(message);
    }
}
