/*
 * Retry handler on the reset-password screen that hides the keyboard, then calls
 * ResetPasswordActivity's static submitReset.
 */
package app.listeners;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.ResetPasswordActivity;

public final class ResetPasswordRetryClick implements View.OnClickListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordRetryClick(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Hide any open keyboard.
        AppUtils.hideKeyboard(activity);

        // The submit handler makes this same call, so retry and submit behave the same.
        ResetPasswordActivity.submitReset(activity);
    }
}
