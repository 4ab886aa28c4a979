/*
 * Retry handler on the forgot-password screen that hides the keyboard, then runs the activity's
 * static password-reset method.
 */
package app.listeners;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.ForgetPasswordActivity;

public final class ForgetPasswordRetryClick implements View.OnClickListener {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordRetryClick(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Hide any open keyboard.
        AppUtils.hideKeyboard(activity);

        // This is the same call the submit handler makes, so retry and submit behave the same.
        ForgetPasswordActivity.sendPasswordReset(activity);
    }
}
