package app.errors;

/**
 * Why a download failed: the transport error, or the HTTP status the server answered.
 */
public class ErrorResult extends Exception {
    public ErrorResult(String message, Throwable cause) {
        super(message, cause);
    }
}
