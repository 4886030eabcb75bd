/*
 * Runs only for kind 1. It remembers Home_activity's adapter when it starts and then, once a
 * second, posts a redraw to the UI thread. It stops when that adapter is replaced or the screen is
 * finishing or destroyed.
 */
package tasks;

import com.live.streetview.map.worldclock.Home_activity;

/**
 * Background thread chosen by kind. 1: keeps the times on Home_activity's city list current,
 * redrawing the list every second while the adapter it was started with is shown; a later
 * onResume's adapter or the end of the screen stops it.
 */
public final class WorkerThread extends Thread {
    public final int kind;
    public final Object target;

    public WorkerThread(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // As a daemon, a thread that is still sleeping never keeps the process alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        Home_activity home = (Home_activity) target;
        Object shown = home.adapter;
        // The comparison is by reference, so any new adapter ends this loop, even one with the
        // same contents.
        while (home.adapter == shown && !home.isFinishing() && !home.isDestroyed()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt ends the thread quietly.
                return;
            }
            home.runOnUiThread(() -> {
                // Checked again on the UI thread because the adapter may be replaced between
                // posting and running.
                if (home.adapter == shown) {
                    home.adapter.observable.notifyChanged();
                }
            });
        }
    }
}
