/*
 * Keeps timeout settings and an optional disk cache, and opens HttpURLConnections for paths
 * resolved through NetworkRequests.serverUrl. The Builder constructor copies the settings of an
 * existing client. Passing that Builder to the client constructor copies them back and installs
 * the cache if there is one. open applies the connect and read timeouts, the bearer token and any
 * JSON body, then returns the connection to the caller without reading it.
 */
package http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import api.NetworkRequests;

/**
 * Opens HTTP connections to the app's server with the configured timeouts and cache.
 */
public class HttpClient {
    public DiskCache cache;
    /**
     * The timeouts are in milliseconds, as HttpURLConnection expects, so 10000 is ten seconds.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;

    public HttpClient() {
    }

    public HttpClient(Builder builder) {
        cache = builder.cache;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        // The cache is installed at construction time for each client built from a Builder that
        // carries a cache.
        if (cache != null) {
            cache.install();
        }
    }

    /**
     * Sends the request line, the token and the body (if any); the caller reads the response.
     */
    public HttpURLConnection open(String method, String url, String token, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(NetworkRequests.serverUrl(url)).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        // A null body sends no payload and no Content-Type, so GET requests pass null here.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            } catch (IOException e) {
                connection.disconnect();
                throw e;
            }
        }
        return connection;
    }

    public static class Builder {
        public DiskCache cache;
        public DiskCache internalCache;
        public int connectTimeout;
        public int readTimeout;
        public int writeTimeout;

        public Builder(HttpClient client) {
            cache = client.cache;
            connectTimeout = client.connectTimeout;
            readTimeout = client.readTimeout;
            writeTimeout = client.writeTimeout;
        }
    }
}
