/*
 * Handles a second login control's click by hiding the keyboard and then starting a login attempt
 * through the activity's static attemptLogin.
 */
package app.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.LoginActivity;

import app.action.AppUtils;

public final class LoginSecondaryListener implements View.OnClickListener{
    public final LoginActivity activity;

    public LoginSecondaryListener(LoginActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        // The keyboard is hidden first so it is gone before the attempt runs.
        AppUtils.hideKeyboard(activity);
        LoginActivity.attemptLogin(activity);
    }
}
