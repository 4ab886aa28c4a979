package api;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Authorized JSON posts, sent and dispatched by NetworkRequests.
 */
public final class ApiService {

    public static void sendPostAuthorized(Activity activity, String token, JSONObject json, String url, int code) {
        NetworkRequests.sendPostAuthorized(activity, token, json, url, code);
    }
}
