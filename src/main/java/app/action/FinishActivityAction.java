/*
 * Finishes the activity only when constructed with true, first resetting the shared screen and
 * login states to 0. With false, execute does nothing.
 */
package app.action;

import android.app.Activity;

import base.BaseActivity;
import app.callback.ActivityAction;

public final class FinishActivityAction implements ActivityAction {

    public final boolean finishOnSuccess;
    public final Activity activity;

    public FinishActivityAction(BaseActivity activity, boolean finishOnSuccess) {
        this.finishOnSuccess = finishOnSuccess;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (finishOnSuccess) {
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;
            activity.finish();
        }
    }
}
