// Stand-in for Material BaseTransientBottomBar's view margins: keeps the bar clear of the
// system insets.
package snackbar;

import android.view.View;
import android.view.ViewGroup;

public class TransientBar {
    public View view;
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public void updateMargins() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The margins become the bare insets here, while Material adds the insets to the view's
        // original margins.
        lp.bottomMargin = bottomInset;
        lp.leftMargin = leftInset;
        lp.rightMargin = rightInset;
        view.requestLayout();
    }
}
