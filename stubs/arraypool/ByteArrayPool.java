package arraypool;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Glide's ArrayPool: hands out byte arrays and takes them back for reuse. */
public final class ByteArrayPool {
    private final List<byte[]> free = new ArrayList<>();

    public synchronized Object get(int size, Class<?> arrayClass) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        // Arrays are kept without limit here, while Glide's pool evicts once past its byte size.
        free.add((byte[]) array);
    }
}
