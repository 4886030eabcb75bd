package storage;

import android.content.Context;

/** Stand-in for a library's storage factory, bound to a context. */
public final class StorageFactory {
    public StorageFactory(Context context, boolean inMemory) {
    }
}
