package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK string flag; d is the ad web path, s() its value. */
public final class W7 {
    public static final W7 d = new W7("mads/static/sdk/native/sdk-core-v40.html");
    private final Object value;

    public W7(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
