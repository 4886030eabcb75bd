// Stand-in for AndroidX LinearLayoutManager: rows in one line, 0 horizontal or 1 vertical.
package androidx.recyclerview.widget;

import Z0.I_2;

public class LinearLayoutManager extends I_2 {
    public LinearLayoutManager(int orientation) {
        this.o = orientation;
    }
}
