package app.delegate;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a library owner of a pending value that is applied when it differs from the current one. */
public abstract class PendingUpdateOwner {
    public final AtomicReference<Object> pending = new AtomicReference<>();

    public abstract int currentValue();

    public abstract void applyUpdate();
}
