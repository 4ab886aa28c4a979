/*
 * Runs HTTP requests on a fixed pool of four background threads and posts work to the main thread
 * through a Handler on the main looper. One lazily made shared instance holds both; add passes
 * this queue into the request's run on a pool thread.
 */
package networking;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpRequest;

/**
 * Runs requests on background threads and posts their results to the main thread.
 */
public final class NetworkQueue {
    static NetworkQueue instance;

    final ExecutorService executor = Executors.newFixedThreadPool(4);
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void initialize() {
        getInstance();
    }

    /**
     * Synchronized, so concurrent first calls still make only one instance.
     */
    public static synchronized NetworkQueue getInstance() {
        if (instance == null) {
            instance = new NetworkQueue();
        }
        return instance;
    }

    public void add(final HttpRequest<?> request) {
        execute(() -> request.run(this));
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void post(Runnable task) {
        mainHandler.post(task);
    }
}
