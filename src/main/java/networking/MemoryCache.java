/*
 * LRU bitmap cache measured in bytes: each entry weighs its bitmap's byte count, against a limit
 * of one eighth of the maximum heap.
 */
package networking;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory bitmap cache, sized in bytes.
 */
public class MemoryCache extends LruCache<String, Bitmap> {
    public static MemoryCache instance;
    public static int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);

    public MemoryCache() {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
