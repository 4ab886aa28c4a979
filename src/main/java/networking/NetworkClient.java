package networking;

import http.HttpClient;

/**
 * The HTTP client every request goes through, set once by the application.
 */
public final class NetworkClient {
    public static HttpClient client = new HttpClient();
}
