/*
 * Submit handler on the login screen that hides the keyboard, then calls LoginActivity's static
 * openMainActivity.
 */
package app.listeners;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.LoginActivity;

public final class LoginSubmitClick implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginSubmitClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Hide any open keyboard.
        AppUtils.hideKeyboard(activity);

        // The retry handler makes this same call, so both buttons stay in step.
        LoginActivity.openMainActivity(activity);
    }
}
