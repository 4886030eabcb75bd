package y2;

import adconfig.AdFlagStore;

import com.google.android.gms.internal.ads.C7;

/** Stand-in for the ad SDK's client singleton d, whose reader c gives each flag's value. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public Object a(C7 flag) {
        return AdFlagStore.instance.read(flag);
    }
}
