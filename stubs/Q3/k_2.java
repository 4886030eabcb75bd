package Q3;

import java.lang.ref.WeakReference;

/** Stand-in for Material's snackbar record: a the callback, b the duration. */
public final class k_2 {
    public final WeakReference<d_2> a;
    public int b;

    public k_2(int duration, d_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
