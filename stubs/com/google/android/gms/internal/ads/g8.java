package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK boolean flag; j gates background ad loading, s() its value. */
public final class g8 {
    public static final g8 j = new g8(Boolean.FALSE);
    private final Object value;

    public g8(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
