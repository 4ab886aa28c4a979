/*
 * Retry handler on the VerficationCodeActivity screen that hides the keyboard, then calls that
 * activity's static verifyCode.
 */
package app.listeners;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.VerficationCodeActivity;

public final class VerificationRetryClick implements View.OnClickListener {

    public final VerficationCodeActivity activity;

    public VerificationRetryClick(VerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Hide any open keyboard.
        AppUtils.hideKeyboard(activity);

        // The submit handler makes this same call, so retry and submit behave the same.
        VerficationCodeActivity.verifyCode(activity);
    }
}
