package loaders;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Glide's LruCache: an access-ordered map that drops its eldest entry past its size. */
public final class BoundedCache<K, V> extends LinkedHashMap<K, V> {
    private final long maxSize;

    public BoundedCache(int initialCapacity, long maxSize) {
        super(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    /**
     * Limits the entry count; Glide's LruCache sums each item's size instead.
     */
    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
