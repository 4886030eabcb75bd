package s2;

/** Stand-in for the ad SDK's AdListener: a(clicked), b(failed to load), d(closed), h(loaded), i(impression), x(opened). */
public abstract class b_2 {
    public void a() {
    }

    public void b(k_2 error) {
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
