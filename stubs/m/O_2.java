package m;

import android.content.Context;
import android.widget.Spinner;

/** Stand-in for AppCompat's spinner with its own popup i0 (a() showing, l(direction, alignment) show). */
public class O_2 extends Spinner {
    public interface Popup {
        boolean a();

        void l(int textDirection, int textAlignment);
    }

    public Popup i0;

    public O_2(Context context) {
        super(context);
    }

    public Popup getInternalPopup() {
        return i0;
    }
}
