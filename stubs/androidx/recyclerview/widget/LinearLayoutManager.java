// Stand-in for AndroidX LinearLayoutManager: rows in one line, horizontal or vertical.
package androidx.recyclerview.widget;

import Z0.I_2;

public class LinearLayoutManager extends I_2 {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(int orientation) {
        this.o = orientation;
    }
}
