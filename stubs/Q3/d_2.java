package Q3;

/** Stand-in for Material's snackbar-manager callback: shows or removes its snackbar's bar. */
public final class d_2 {
    public final i_2 snackbar;

    public d_2(i_2 snackbar) {
        this.snackbar = snackbar;
    }

    public void show() {
        if (snackbar.i.getParent() == null) {
            snackbar.parent.addView(snackbar.i);
        }
    }

    public void dismiss(int event) {
        snackbar.parent.removeView(snackbar.i);
        w1.g_2.c().onDismissed(this);
    }
}
