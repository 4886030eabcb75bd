/*
 * A click handler that runs one of three actions chosen by mode. Mode 0 loads a native ad in
 * MainActivity and dismisses the dialog. Mode 1 dismisses the dialog if it is still showing and
 * finishes the activity. Any other mode, including the 2 set by the Context/Intent constructor,
 * starts the stored intent. target and payload hold different types depending on which constructor
 * was used.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.live.streetview.map.MainActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * The activity goes into payload and the dialog into target; onClick casts them back in modes
     * 0 and 1.
     */
    public DialogClickListener(MainActivity activity, Dialog dialog, int type) {
        this.mode = type;
        this.payload = activity;
        this.target = dialog;
    }

    public DialogClickListener(Context context, Intent intent) {
        this.mode = 2;
        this.target = context;
        this.payload = intent;
    }

    @Override
    public final void onClick(View view) {
        Object payloadObj = this.payload;
        Object targetObj = this.target;

        switch (this.mode) {
            case 0:
                int state = MainActivity.DEFAULT_STATE;
                ((MainActivity) payloadObj).loadNativeAd();
                ((Dialog) targetObj).dismiss();
                break;
            default:
                // Catches ActivityNotFoundException and only logs it, so a click on an intent that
                // no activity can handle does not crash the app.
                try {
                    ((Context) targetObj).startActivity((Intent) payloadObj);
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                break;
            case 1:
                Dialog dialog = (Dialog) targetObj;
                // The isShowing check skips dismissing a dialog that is already gone, and the
                // activity is finished either way.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ((MainActivity) payloadObj).finish();
                break;
        }
    }
}
