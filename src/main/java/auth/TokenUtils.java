package auth;

import android.util.Base64;

import org.json.JSONObject;

/**
 * Reads the claims of the server's token (a JWT: the base64url JSON part between the dots).
 */
public final class TokenUtils {

    public static String getUserCode(String token) throws Exception {
        String payload = token.split("\\.")[1];
        byte[] json = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new JSONObject(new String(json, "UTF-8")).getString("user_code");
    }
}
