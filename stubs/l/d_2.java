package l;

import m.L_2;

/** Stand-in for AppCompat's cascading menu entry: its popup window a. */
public final class d_2 {
    public L_2 a;
}
