/*
 * Lazily creates one shared AppCache, built from the application context when there is one and
 * otherwise from the given context.
 */
package app.cache;

import app.storage.AppCache;

import android.content.Context;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();

    public AppCache cache;

    public static AppCache getCache(Context context) {
        CacheHolder instance = INSTANCE;
        // Locking on INSTANCE means concurrent first calls create the cache only once; every later
        // call returns that same object.
        synchronized (instance) {
            if (instance.cache == null) {
                Context ctx = context.getApplicationContext();
                if (ctx == null) {
                    ctx = context;
                }
                instance.cache = new AppCache(ctx, 2);
            }
            return instance.cache;
        }
    }
}
