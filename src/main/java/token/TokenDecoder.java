/*
 * Gets a token's user code via TokenUtils.getUserCode, passing its exceptions on.
 */
package token;

import auth.TokenUtils;

public final class TokenDecoder {

    public static String decode(String token) throws Exception {
        return TokenUtils.getUserCode(token);
    }
}
