package com.google.android.gms.internal.ads;

import adresults.AdResult;

/** Stand-in for the ad SDK's internal load listener. */
public class fj implements JC {
    @Override
    public void n1(Hx error) {
    }

    public void p1(AdResult result) {
    }
}
