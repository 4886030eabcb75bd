// Stand-in for Material BaseTransientBottomBar's view margins: keeps the bar clear of the
// system insets.
package snackbar;

import android.view.View;
import android.view.ViewGroup;

public class TransientBar {
    public final View view;
    public int bottomInset;
    public int leftInset;
    public int rightInset;
    private final int baseBottom, baseLeft, baseRight;

    public TransientBar(View view) {
        this.view = view;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        baseBottom = lp.bottomMargin;
        baseLeft = lp.leftMargin;
        baseRight = lp.rightMargin;
    }

    public void updateMargins() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.bottomMargin = baseBottom + bottomInset;
        lp.leftMargin = baseLeft + leftInset;
        lp.rightMargin = baseRight + rightInset;
        view.requestLayout();
    }
}
