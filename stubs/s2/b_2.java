package s2;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ad SDK's AdListener: a(clicked), b(failed to load), d(closed), h(loaded), i(impression), x(opened). */
public abstract class b_2 {
    public void a() {
    }

    public void b(LoadAdError error) {
    }

    public void d() {
    }

    public void h() {
    }

    public void i() {
    }

    public void x() {
    }
}
