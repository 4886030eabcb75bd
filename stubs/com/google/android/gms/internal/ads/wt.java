package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stand-in for the ad SDK's remote service proxy of a client. */
public final class wt extends E5_2 {
    public wt(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.service.IAdService", 0);
    }
}
