package app.listeners;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.RegisterActivity;

/**
 * The registration screen submission button click listener.
 */
public final class RegisterSubmitRepeatClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    /**
     * Holds the registration activity whose submit routine every click runs, after the keyboard is
     * hidden.
     */
    public RegisterSubmitRepeatClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Handle the submission button click event.
     */
    @Override
    public final void onClick(View v) {
        // Hide the keyboard.
        AppUtils.hideKeyboard(activity);
        // Submit the user's registration request.
        RegisterActivity.submit(activity);
    }
}
