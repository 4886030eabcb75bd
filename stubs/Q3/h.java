package Q3;

import android.view.View;

/** Stand-in for Material's snackbar action click: runs the action, then dismisses the snackbar. */
public final class h implements View.OnClickListener {
    public final i_2 snackbar;
    public final View.OnClickListener action;

    public h(i_2 snackbar, int kind, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
        snackbar.s.dismiss(1);
    }
}
