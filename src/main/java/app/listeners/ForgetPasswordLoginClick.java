/*
 * Click handler on the forgot-password screen that hides the keyboard, starts the login screen,
 * applies the app transition and then finishes the forgot-password activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.ForgetPasswordActivity;
import com.melbebex.yachtsmarina.LoginActivity;

public final class ForgetPasswordLoginClick implements View.OnClickListener {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordLoginClick(ForgetPasswordActivity activity) {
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
        // Finishing after the login screen has started means Back from login does not return to
        // this screen.
        activity.finish();
    }
}
