// Stand-in for AndroidX AlertDialog: the platform AlertDialog.
package g;

import android.app.AlertDialog;
import android.content.Context;

public final class i_2 extends AlertDialog {
    public i_2(Context context) {
        super(context);
    }
}
