package com.google.android.gms.internal.ads;

import adresults.AdResult;

/** Stand-in for the ad SDK's internal load listener that keeps the result or the error. */
public class fj implements JC {
    public AdResult result;
    public Hx error;

    @Override
    public void n1(Hx error) {
        this.error = error;
    }

    public void p1(AdResult result) {
        this.result = result;
    }
}
