/*
 * Submit handler on the VerficationCodeActivity screen that hides the keyboard, then calls that
 * activity's static verifyCode.
 */
package app.listeners;

import android.view.View;

import app.action.AppUtils;
import com.melbebex.yachtsmarina.VerficationCodeActivity;

public final class VerificationSubmitClick implements View.OnClickListener {

    public final VerficationCodeActivity activity;

    public VerificationSubmitClick(VerficationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Hide any open keyboard.
        AppUtils.hideKeyboard(activity);

        // The retry handler makes this same call, so a change here should be mirrored there.
        VerficationCodeActivity.verifyCode(activity);
    }
}
