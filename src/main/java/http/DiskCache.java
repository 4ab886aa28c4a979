/*
 * Holds a cache directory and a byte limit, and on install registers an Android HttpResponseCache
 * there for URL connections.
 */
package http;

import android.net.http.HttpResponseCache;

import java.io.File;
import java.io.IOException;

/**
 * HTTP response cache on disk, limited to maxSize bytes.
 */
public class DiskCache {
    public final File directory;
    public final long maxSize;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    void install() {
        try {
            HttpResponseCache.install(directory, maxSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
