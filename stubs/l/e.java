package l;

import android.view.View;

import java.util.ArrayList;

/** Stand-in for AppCompat's cascading menu popup: its open menu windows h0, anchored to o0. */
public class e {
    public final ArrayList<d_2> h0 = new ArrayList<>();
    public View o0;

    public boolean a() {
        return !h0.isEmpty() && h0.get(0).a.isShowing();
    }

    public void dismiss() {
        for (d_2 entry : h0) {
            entry.a.dismiss();
        }
        h0.clear();
    }
}
