package l;

import android.view.View;

import m.L_2;

/** Stand-in for AppCompat's standard menu popup: its window h0, anchored to m0. */
public class B_2 {
    public L_2 h0;
    public View m0;

    public boolean a() {
        return h0.isShowing();
    }

    public void dismiss() {
        h0.dismiss();
    }
}
