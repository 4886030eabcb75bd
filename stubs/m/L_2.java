package m;

import android.graphics.Rect;
import android.view.View;
import android.widget.ListPopupWindow;

/** Stand-in for AppCompat's dropdown popup anchored to H0; y0 modal, s() re-measures, c() shows. */
public class L_2 extends ListPopupWindow {
    public View H0;
    public boolean y0;
    public final Rect F0 = new Rect();

    public L_2(android.content.Context context, View anchor) {
        super(context);
        this.H0 = anchor;
        setAnchorView(anchor);
    }

    public void s() {
        setWidth(H0.getWidth());
    }

    public void c() {
        show();
    }
}
