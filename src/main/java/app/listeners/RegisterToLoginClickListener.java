package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.RegisterActivity;

/**
 * The registration screen click listener that leaves the registration
 * screen for the login screen.
 */
public final class RegisterToLoginClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    /**
     * The constructor.
     *
     * @param activity The application registration activity.
     */
    public RegisterToLoginClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Hide the keyboard.
        AppUtils.hideKeyboard(activity);
        // Open the application login screen and apply window animation.
        Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
        activity.startActivity(intent);
        AppUtils.applyTransition(activity);
        // Finishing after starting the login screen removes the registration screen from the back
        // stack, so Back does not return to it.
        activity.finish();
    }
}
