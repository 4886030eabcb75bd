package w1;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import Q3.d_2;
import Q3.k_2;

/**
 * Stand-in for Material's SnackbarManager: one snackbar shows at a time (d0), the next waits
 * (e0); Y is the lock and Z the handler that ends a snackbar when its time is up.
 */
public final class g_2 implements Handler.Callback {
    private static g_2 instance;
    public final Object Y = new Object();
    public final Handler Z = new Handler(Looper.getMainLooper(), this);
    public k_2 d0;
    public k_2 e0;

    public static g_2 c() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** Whether the callback's snackbar is the one shown. */
    public boolean g(d_2 callback) {
        return d0 != null && d0.a.get() == callback;
    }

    /** Schedules the end of a shown snackbar; -2 stays, -1 is short, 0 long, else milliseconds. */
    public void p(k_2 record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        Z.removeCallbacksAndMessages(record);
        Z.sendMessageDelayed(Message.obtain(Z, 0, record), millis);
    }

    /** Dismisses a record's snackbar with the event; false when it is gone already. */
    public boolean b(k_2 record, int event) {
        d_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        Z.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the waiting snackbar. */
    public void r() {
        if (e0 != null) {
            d0 = e0;
            e0 = null;
            d_2 callback = d0.a.get();
            if (callback == null) {
                d0 = null;
            } else {
                callback.show();
                p(d0);
            }
        }
    }

    public void onDismissed(d_2 callback) {
        synchronized (Y) {
            if (g(callback)) {
                d0 = null;
                r();
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        synchronized (Y) {
            k_2 record = (k_2) message.obj;
            if (d0 == record || e0 == record) {
                b(record, 2);
            }
        }
        return true;
    }
}
