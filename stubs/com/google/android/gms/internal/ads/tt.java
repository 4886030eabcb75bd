package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's Play-services client: no service can be had, so it never connects;
 * t() gives a proxy over a local binder that takes and drops each call.
 */
public final class tt {
    public tt(int minVersion, U2.b_2 connectionCallbacks, U2.c_2 failedListener, Context context, Looper looper) {
    }

    public wt t() {
        return new wt(new Binder());
    }

    public boolean b() {
        return false;
    }

    public boolean g() {
        return false;
    }

    public void l() {
    }
}
