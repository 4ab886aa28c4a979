/*
 * Submit handler on the reset-password screen that hides the keyboard, then calls
 * ResetPasswordActivity's static submitReset.
 */
package app.listeners;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.ResetPasswordActivity;

public final class ResetPasswordSubmitClick implements View.OnClickListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordSubmitClick(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Hide any open keyboard.
        AppUtils.hideKeyboard(activity);

        // The retry handler makes this same call, so a change here should be mirrored there.
        ResetPasswordActivity.submitReset(activity);
    }
}
