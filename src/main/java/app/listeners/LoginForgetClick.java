/*
 * Click handler on the login screen that hides the keyboard, starts the forgot-password screen,
 * applies the app transition and finishes the login activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.ForgetPasswordActivity;
import com.melbebex.yachtsmarina.LoginActivity;

public final class LoginForgetClick implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginForgetClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Hide any open keyboard.
        AppUtils.hideKeyboard(activity);

        // Navigate to Forget Password Activity.
        activity.startActivity(new Intent(activity.getApplicationContext(), ForgetPasswordActivity.class));

        // Transition and finish.
        AppUtils.applyTransition(activity);
        // Once the login activity is finished, Back from the forgot-password screen does not
        // return to it.
        activity.finish();
    }
}
