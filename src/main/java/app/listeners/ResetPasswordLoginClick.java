/*
 * Click handler on the reset-password screen that hides the keyboard, starts the login screen,
 * applies the app transition and finishes the reset-password activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.ResetPasswordActivity;

public final class ResetPasswordLoginClick implements View.OnClickListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordLoginClick(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Hide any open keyboard.
        AppUtils.hideKeyboard(activity);

        // Navigate to Login Activity.
        activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivity.class));

        // Transition and finish.
        AppUtils.applyTransition(activity);
        // Finishing here means Back from the login screen does not return to the reset-password
        // screen.
        activity.finish();
    }
}
