package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK flag with its default value. */
public final class C7 {
    public final Object value;

    public C7(Object value) {
        this.value = value;
    }
}
