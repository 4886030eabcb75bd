package storage;

import android.content.Context;

/** Stand-in for a library's storage factory, bound to a context. */
public final class StorageFactory {
    public final Context context;
    public final boolean inMemory;

    public StorageFactory(Context context, boolean inMemory) {
        this.context = context;
        this.inMemory = inMemory;
    }
}
