package app.fragments;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.errors.ErrorResult;
import http.HttpRequest;

/**
 * Reports a failed background call: the terms PDF download, or the topic subscription.
 */
public final class TermsRequestErrorListener implements HttpRequest.ErrorListener, OnCompleteListener<Void> {

    @Override
    public final void onError(ErrorResult error) {
        error.printStackTrace();
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (!task.isSuccessful() && task.getException() != null) {
            task.getException().printStackTrace();
        }
    }
}
