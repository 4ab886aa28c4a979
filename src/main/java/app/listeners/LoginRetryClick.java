/*
 * Retry handler on the login screen that hides the keyboard, then calls LoginActivity's static
 * openMainActivity.
 */
package app.listeners;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.LoginActivity;

public final class LoginRetryClick implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginRetryClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Hide any open keyboard.
        AppUtils.hideKeyboard(activity);

        // The submit handler makes the same call, so retry repeats the submit path.
        LoginActivity.openMainActivity(activity);
    }
}
