package s2;

/** Stand-in for the ad SDK's FullScreenContentCallback: a(clicked), b(dismissed), d(failed to show), e(impression), g(showed). */
public class u_2 {
    public void a() {
    }

    public void b() {
    }

    public void d(A2.j_2 error) {
    }

    public void e() {
    }

    public void g() {
    }
}
