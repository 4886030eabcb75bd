package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's future callback: l(result) on success, I(error) on failure. */
public interface Nw {
    void l(Object result);

    void I(Throwable error);
}
