/*
 * Runs one of four account-screen actions picked by mode: submit the profile boat, finish the
 * activity, deactivate the account, or open the login screen. The checks are separate ifs, but
 * mode is final and each compares it to a different value, so a call matches at most one. Any
 * other mode does nothing.
 */
package app.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.adapters.ErrorLogger;
import app.adapters.StringUtils;
import app.callback.ActivityAction;
import app.profile.AccountSettingFragment;
import app.profile.ShowProfileBoatFragment;
import api.NetworkRequests;

import org.json.JSONObject;

public final class DeactivateAccountAction implements ActivityAction {

    public final int mode;
    public final Activity activity;

    public DeactivateAccountAction(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (mode == 1) {
            ShowProfileBoatFragment.submitBoat(activity);
        }
        if (mode == 2) {
            activity.finish();
        }
        if (mode == 3) {
            AVLoadingIndicatorView loadingIndicator = AccountSettingFragment.loadingIndicator;
            // The shared loading flag is cleared before the connection check, so it ends up false
            // even when offline.
            AppSessionState.loading = false;

            // When there is no connection, a notice is shown and nothing is disabled or sent.
            if (!AppSessionState.actionHandler.isConnected()) {
                AppUtils.showNoConnection(MainActivity.instance);
                return;
            }

            // All four settings cards and their buttons are made unclickable so no other setting
            // can be started while the request is pending.
            AccountSettingFragment.langCardButtonContainer.setClickable(false);
            AccountSettingFragment.notificationCardButtonContainer.setClickable(false);
            AccountSettingFragment.userDataCardButtonContainer.setClickable(false);
            AccountSettingFragment.deleteAccountCardButtonContainer.setClickable(false);

            AccountSettingFragment.langCardButton.setClickable(false);
            AccountSettingFragment.notificationCardButton.setClickable(false);
            AccountSettingFragment.deleteAccountCardButton.setClickable(false);
            AccountSettingFragment.userDataCardButton.setClickable(false);

            AccountSettingFragment.loadingIndicator.setVisibility(View.VISIBLE);
            AccountSettingFragment.loadingIndicator.show();
            JSONObject body = new JSONObject();

            try {
                // If the user code cannot be added, the error is logged and the request is still
                // sent with whatever the body holds.
                body.put("user_code", AppUtils.getUserData(MainActivity.instance).userCode);
            } catch (Exception e) {
                ErrorLogger.log(e, StringUtils.startBuilder(""), "eroooooooor");
            }

            // Sends the body as a POST authorized with the stored user's token, tagged with
            // request id 27.
            NetworkRequests.sendPostAuthorized(MainActivity.instance,AppUtils.getUserData(MainActivity.instance).token,body,"https://backend.example/ords/service/users/deactivate",27);

        }
        if (mode == 4) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            AppUtils.applyTransition(activity);
        }
    }
}
