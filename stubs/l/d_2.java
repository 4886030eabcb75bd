package l;

import m.L_2;

/** Stand-in for AppCompat's cascading menu entry: its popup window a. */
public final class d_2 {
    public final L_2 a;

    public d_2(L_2 window) {
        this.a = window;
    }
}
