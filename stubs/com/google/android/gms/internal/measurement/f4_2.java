package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's phenotype flag refresh. */
public final class f4_2 {
    public static void a() {
    }
}
