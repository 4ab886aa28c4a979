/*
 * Submit handler on the forgot-password screen that hides the keyboard, then runs the activity's
 * static password-reset method.
 */
package app.listeners;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.ForgetPasswordActivity;

public final class ForgetPasswordSubmitClick implements View.OnClickListener {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordSubmitClick(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Hide any open keyboard.
        AppUtils.hideKeyboard(activity);

        // The retry handler makes this same call, so a change here should be mirrored there.
        ForgetPasswordActivity.sendPasswordReset(activity);
    }
}
