package com.google.android.gms.internal.ads;

/** Stand-in for Play services' deferred lifecycle helper: a_3 is the delegate once created. */
public class c5_2 {
    public Object a_3;
}
