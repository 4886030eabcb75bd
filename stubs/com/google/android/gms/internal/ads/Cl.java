package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/** Stand-in for the ad SDK's display-info callback that reports 5G (type 10) or LTE to a monitor. */
public final class Cl extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final hm monitor;

    public Cl(hm monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        hm.h(monitor, override == 3 || override == 4 || override == 5 ? 10 : 5);
    }
}
