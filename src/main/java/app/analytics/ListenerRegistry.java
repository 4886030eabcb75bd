/*
 * Registers at most one handler per origin string and keeps it in the shared listeners map. For
 * "fiam" or "clx" it builds a handler, wraps it in an AnalyticsEventListener and passes that to
 * host.u, then stores the handler under the origin. registerListener returns a new AdLoadCallback
 * when it stores a handler. It returns null when the origin is excluded, already has a non-null
 * entry, or is not one of the two known strings.
 */
package app.analytics;

import app.ads.AdLoadCallback;
import app.analytics2.AnalyticsEventListener;
import app.analytics2.AnalyticsOrigins;
import app.checks.Guard;
import app.location.CaptureCallback;
import app.options.OutputOptions;

import androidx.fragment.app.t_2;

import com.google.android.gms.maps.GoogleMap;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry implements AnalyticsRegistry {

    public static volatile ListenerRegistry instance;
    /**
     * Maps each origin string to the handler built for it. Only non-null handlers are put, since
     * ConcurrentHashMap rejects null keys and values.
     */
    public final ConcurrentHashMap listeners;
    public final t_2 host;

    public ListenerRegistry(t_2 host) {
        Guard.requireNonNull(host);
        this.host = host;
        this.listeners = new ConcurrentHashMap();
    }

    public final AdLoadCallback registerListener(String type, GoogleMap listener) {
        Object handler;
        // Excluded origins and origins that already have a listener are rejected
        if (AnalyticsOrigins.EXCLUDED.contains(type)) {
            return null;
        }
        // An empty type skips this duplicate check, but it then matches neither known origin and
        // still returns null.
        if (!type.isEmpty() && listeners.containsKey(type) && listeners.get(type) != null) {
            return null;
        }

        // "fiam" gets an OutputOptions with the listener set, registered with kind 0 and then
        // given an empty eventNames set; "clx" gets a CaptureCallback registered with kind 1.
        if ("fiam".equals(type)) {
            OutputOptions options = new OutputOptions(25, false);
            options.listener = listener;
            AnalyticsEventListener eventListener = new AnalyticsEventListener(0, options);
            host.u(eventListener);
            options.eventNames = new HashSet();
            handler = options;
        } else if ("clx".equals(type)) {
            CaptureCallback callback = new CaptureCallback();
            callback.listener = listener;
            AnalyticsEventListener eventListener = new AnalyticsEventListener(1, callback);
            host.u(eventListener);
            handler = callback;
        } else {
            handler = null;
        }

        // Any other origin leaves handler null, so nothing is stored.
        if (handler != null) {
            listeners.put(type, handler);
            return new AdLoadCallback(22);
        }

        return null;
    }
}
