/*
 * One class serves three unrelated jobs chosen by constructor, and its generic fields change
 * meaning with each. In screen mode, a kind 0 ReceiverDispatcher fans SCREEN_ON, SCREEN_OFF and
 * USER_PRESENT out to a WeakHashMap of receivers. In client mode, it sends one request over a tt
 * connection and then disconnects. In counter mode, collectChanges reports each counter's change
 * in active state. Methods cast fields to one mode's types, so calling one on an instance built by
 * another constructor fails with a ClassCastException.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.internal.ads.C7;
import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.internal.ads.G5_2;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.ads.wt;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class ScreenReceiverManager implements U2.b_2, U2.c_2 {
    // ---------------------------------------------------------
    // General fields
    // ---------------------------------------------------------
    public final Object receiver;   // tt, ReceiverDispatcher or long[]
    public final Object receivers;  // ot, WeakHashMap or boolean[]
    public Object context;          // Context, lock object or int[]
    /**
     * Screen mode: true once register has run. Counter mode: must be true for collectChanges to
     * report.
     */
    public boolean pending;
    /**
     * Screen mode: copied from a flag in register, and decides how unregister works. Client mode:
     * marks that Q has run. Counter mode: must be false for collectChanges to report.
     */
    public boolean released;

    // ---------------------------------------------------------
    // Constructors / initializers
    // ---------------------------------------------------------

    /** Dispatches screen broadcasts to the registered receivers. */
    public ScreenReceiverManager() {
        pending      = false;
        this.receivers = new WeakHashMap<BroadcastReceiver, IntentFilter>();
        this.receiver  = new ReceiverDispatcher(0, this);
    }

    /** Play Services client wrapper. */
    public ScreenReceiverManager(Context context, Looper looper, ot clientSettings) {
        // A private lock object shared by Q and release.
        this.context  = new Object();          // lock
        this.pending  = false;
        this.released = false;
        this.receivers = clientSettings;
        this.receiver  = new tt(
                12_800_000,
                this,
                this,
                context,
                looper);
    }

    /** Tracks counters and changes of their active state. */
    public ScreenReceiverManager(int size) {
        this.receiver  = new long[size];
        this.receivers = new boolean[size];
        this.context   = new int[size];
        Arrays.fill((long[]) this.receiver,   0);
        Arrays.fill((boolean[]) this.receivers, false);
    }


    // ---------------------------------------------------------
    // ScreenReceiverManager methods
    // ---------------------------------------------------------

    /** Registers the screen state receiver once. */
    public synchronized void register(Context context) {
        // A repeated call returns at once, so the dispatcher is registered with the system at most
        // once per instance.
        if (this.pending) return;
        // Falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
        G7.a((Context) this.context);
        C7 dispatchFlag = G7.L3;
        y2.r_2 flags = y2.r_2.d;
        // The flag read here is kept in released and later decides whether unregister removes from
        // the WeakHashMap or unregisters from the system.
        Boolean value = (Boolean) flags.c.a(dispatchFlag);
        this.released = value;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        C7 compatFlag = G7.Ca;
        // A4.h.s is used only when flag G7.Ca is on and the device runs API 33 or later; otherwise
        // the plain registerReceiver call is used.
        if ((Boolean) flags.c.a(compatFlag) && Build.VERSION.SDK_INT >= 33) {
            A4.h.s((Context) this.context, (ReceiverDispatcher) this.receiver, filter);
        } else {
            ((Context) this.context).registerReceiver((ReceiverDispatcher) this.receiver, filter);
        }
        // Set only after registration, so an exception above leaves the instance unregistered and
        // a later call tries again.
        this.pending = true;
    }

    public synchronized void unregister(Context context, ReceiverDispatcher receiver) {
        // With released true, the receiver is only dropped from the fan-out map. With false, it is
        // unregistered from the given context.
        if (this.released) {
            ((WeakHashMap) this.receivers).remove(receiver);
        } else {
            context.unregisterReceiver((BroadcastReceiver) receiver);
        }
    }

    /**
     * Returns a change code per counter (1 became active, 2 became inactive, 0 unchanged),
     * or null when there is nothing to report.
     */
    public synchronized int[] collectChanges() {
        // Example: counts {3, 0} with previous states {false, true} give codes {1, 2} and new
        // states {true, false}. A count of 0 or less counts as inactive.
        if (!pending || released) return null;
        for (int i = 0, n = ((long[]) receiver).length; i < n; i++) {
            boolean cur = ((long[]) receiver)[i] > 0;
            if (cur != ((boolean[]) receivers)[i]) {
                ((int[]) context)[i] = cur ? 1 : 2;
            } else {
                ((int[]) context)[i] = 0;
            }
            ((boolean[]) receivers)[i] = cur;
        }
        // Marks the report as consumed, so later calls return null until pending is set and
        // released is cleared again. The returned array is the instance's own and is overwritten
        // by the next report.
        released = true;
        pending  = false;
        return (int[]) context;
    }

    // ---------------------------------------------------------
    // Connection callbacks
    // ---------------------------------------------------------

    @Override
    public void L(R2.b_2 connectionResult) { }

    @Override
    public void O(int cause) { }             // no-op

    @Override
    public void Q() {
        // The released check makes the request one-shot: a second callback returns at once under
        // the lock.
        synchronized ((Object) context) {
            if (released) return;
            released  = true;
            try {
                E5_2 serviceStub = ((wt) ((tt) receiver).t());
                // The request is parceled and sent through Q3 with code 2. Any exception is
                // dropped, and the finally block disconnects the client in every case.
                st request = new st(1, ((ot) receivers).d());
                Parcel data = serviceStub.G1();
                G5_2.c(data, request);
                serviceStub.Q3(data, 2);
            } catch (Exception e) {
                // ignored
            } finally {
                release(); // disconnect the client
            }
        }
    }

    public void release() {
        synchronized ((Object) context) {
            // Disconnects only when b() or g() reports true, then flushes pending Binder commands
            // from this thread.
            if (((tt) receiver).b() || ((tt) receiver).g()) {
                ((tt) receiver).l();
            }
            Binder.flushPendingCommands();
        }
    }

}
