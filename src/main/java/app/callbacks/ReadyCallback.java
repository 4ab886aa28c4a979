package app.callbacks;

import app.errors.ErrorResult;

/**
 * Told on the main thread when a download has finished or failed.
 */
public interface ReadyCallback {
    void onReady();

    void onError(ErrorResult error);
}
