/*
 * Downloads one URL with a GET through the shared NetworkClient.client and streams the response
 * body into filePath, retrying failed attempts up to the RetryPolicy's limit. run does the
 * blocking work on the calling thread, then posts one outcome through the queue. On success that
 * outcome is onReady; on failure the error goes to both the ReadyCallback and the ErrorListener.
 * The builder supplies url, path, tag and method. retryPolicy and the listeners are set afterwards
 * through the public fields.
 */
package http;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import app.callbacks.ReadyCallback;
import app.errors.ErrorResult;
import networking.NetworkClient;
import networking.NetworkQueue;
import retry.RetryPolicy;

/**
 * Downloads a URL into a file; run by NetworkQueue, callbacks on the main thread.
 */
public class HttpRequest<T> {
    public final String url;
    public final String filePath;
    public final String tag;
    public final int method;
    public RetryPolicy retryPolicy;
    public ReadyCallback listener;
    public ErrorListener errorListener;

    public HttpRequest(NetworkRequestBuilder<T> builder) {
        url = builder.url;
        filePath = builder.filePath;
        tag = builder.tag;
        method = builder.method;
    }

    public void run(NetworkQueue queue) {
        ErrorResult error = null;
        // With no policy one attempt is made. With maxRetries 2 the loop runs up to 3 times.
        int tries = 1 + (retryPolicy == null ? 0 : retryPolicy.maxRetries);
        for (int i = 0; i < tries; i++) {
            try {
                HttpURLConnection connection = NetworkClient.client.open("GET", url, null, null);
                int status = connection.getResponseCode();
                // An HTTP error status ends the loop at once without a retry. Only thrown
                // exceptions lead to another attempt.
                if (status >= 400) {
                    connection.disconnect();
                    error = new ErrorResult("HTTP " + status, null);
                    break;
                }
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(filePath)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                error = null;
                break;
            } catch (Exception e) {
                // Each failed attempt replaces the previous error, so the last exception is the
                // one reported.
                error = new ErrorResult(e.getMessage(), e);
            }
        }
        // The posted lambda needs an effectively final copy of the error.
        final ErrorResult result = error;
        queue.post(() -> {
            if (result == null) {
                if (listener != null) listener.onReady();
                return;
            }
            if (listener != null) listener.onError(result);
            if (errorListener != null) errorListener.onError(result);
        });
    }

    public interface ErrorListener {
        void onError(ErrorResult error);
    }

    public static class NetworkRequestBuilder<T> {
        public final String url;
        public final String filePath;
        public String tag;
        public int method;

        public NetworkRequestBuilder(String url, String filePath) {
            this.url = url;
            this.filePath = filePath;
        }
    }
}
