/*
 * Handles a click on the login screen by hiding the keyboard and then opening the registration
 * screen through the activity's static openRegisterActivity.
 */
package app.listeners;

import android.view.View;

import com.melbebex.yachtsmarina.LoginActivity;

import app.action.AppUtils;

public final class LoginRegisterListener  implements View.OnClickListener{
    public final LoginActivity activity;
    public LoginRegisterListener(LoginActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void onClick(View v) {
        // Hiding comes first so the keyboard is not left over the next screen.
        AppUtils.hideKeyboard(activity);
        LoginActivity.openRegisterActivity(activity);
    }
}
