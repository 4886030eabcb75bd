package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK audio-capabilities owner; i() takes the new capabilities. */
public class ec {
    public Object i0;
    public Object h0;
    public Object capabilities;

    public void i(Object capabilities) {
        this.capabilities = capabilities;
    }
}
