package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK audio-capabilities owner. */
public class ec {
    public Object i0;
    public Object h0;

    public void i(Object capabilities) {
    }
}
