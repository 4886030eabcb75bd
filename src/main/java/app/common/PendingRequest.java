/*
 * Holds one request registered with an AdLoadCallback: its code, extras and an active flag.
 * Subclasses supply result handling and availability.
 */
package app.common;

import android.os.Bundle;

import app.connection.ConnectionResult;

public abstract class PendingRequest {
    public Boolean active;
    public boolean done;
    public final int code;
    public final Bundle extras;
    public final AdLoadCallback source;
    public final AdLoadCallback sourceCopy;

    public PendingRequest(AdLoadCallback adLoadCallback, int code, Bundle bundle) {
        this.source = adLoadCallback;
        Boolean bool = Boolean.TRUE;
        this.sourceCopy = adLoadCallback;
        this.active = bool;
        this.done = false;
        this.code = code;
        this.extras = bundle;
    }

    public abstract void onResult(ConnectionResult value);

    public abstract boolean isAvailable();

    /**
     * Clears the active flag first, then removes this request from the source's pendingRequests
     * while holding that list's monitor.
     */
    public final void unregister() {
        clearActive();
        synchronized (this.sourceCopy.pendingRequests) {
            this.sourceCopy.pendingRequests.remove(this);
        }
    }

    public final void clearActive() {
        synchronized (this) {
            // Set to null rather than FALSE, so active is TRUE while registered and null once
            // cleared.
            this.active = null;
        }
    }
}
