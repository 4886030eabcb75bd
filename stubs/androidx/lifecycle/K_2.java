package androidx.lifecycle;

import viewmodels.ModelExtras;

/** Stand-in for an AndroidX view-model initializer: makes its view model from the extras. */
public final class K_2 {
    public static final K_2 Y = new K_2();

    public Object h(ModelExtras extras) {
        return new Q_2();
    }
}
