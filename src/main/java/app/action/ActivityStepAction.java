/*
 * Maps an integer step to a navigation or account action on the given activity, run through
 * execute as an ActivityAction. Steps move between the login, verification, reset-password and
 * main screens, pass values between screens through their static fields, switch MainActivity
 * fragments and tabs, open settings or a store page, and log out. Shared state is read and written
 * through AppSessionState. Whether the activity is finished afterwards depends on the step.
 */
package app.action;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.melbebex.yachtsmarina.ForgetPasswordActivity;
import com.melbebex.yachtsmarina.LoginActivity;
import com.melbebex.yachtsmarina.MainActivity;
import com.melbebex.yachtsmarina.Map.BerthReservationDetailsActivity;
import com.melbebex.yachtsmarina.Map.NewBerthMapActivity2;
import com.melbebex.yachtsmarina.ResetPasswordActivity;
import com.melbebex.yachtsmarina.VerficationCodeActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.adapters.NavigationDrawerAdapter;
import app.callback.ActivityAction;
import app.permission.PermissionRequester;
import app.profile.AccountSettingFragment;
import app.profile.ProfileBookingsFragment;

public final class ActivityStepAction implements ActivityAction {

    /**
     * Chosen by the caller. Values 1 to 17 have branches, and any other value makes execute do
     * nothing.
     */
    public final int step;
    public final Activity activity;

    public ActivityStepAction(int step, Activity activity) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Steps 1, 2, 4, 5, 6, 9, 10, 16 and 17 reach the activity.finish() at the end. Steps 3, 7
        // and 11 to 15 return without finishing, and step 8 finishes the activity itself before
        // returning.
        if (step == 1) {
            // Set false here so the verification screen runs without the reset flag. Step 5 sets
            // it true for the password reset path.
            VerficationCodeActivity.isPasswordReset = false;
            activity.startActivity(new Intent(activity, VerficationCodeActivity.class));
            AppUtils.applyTransition(activity);
        }
        else if (step == 2) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            AppUtils.applyTransition(activity);
        }
        else if (step == 3) {
            return;
        }
        else if (step == 4) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            AppUtils.applyTransition(activity);
        }
        else if (step == 5) {
            VerficationCodeActivity.isPasswordReset = true;
            // Reads the email straight from ForgetPasswordActivity's static field, so that
            // screen's field must be set before this step runs.
            VerficationCodeActivity.resetEmail = ForgetPasswordActivity.emailEdit.getText().toString();
            activity.startActivity(new Intent(activity, VerficationCodeActivity.class));
            AppUtils.applyTransition(activity);
        }
        else if (step == 6) {
            // Moves the email saved by step 5 and the code held in
            // VerficationCodeActivity.lastCode into the reset screen's statics. Those values must
            // already be set.
            ResetPasswordActivity.email = VerficationCodeActivity.resetEmail;
            ResetPasswordActivity.code = VerficationCodeActivity.lastCode;
            activity.startActivity(new Intent(activity, ResetPasswordActivity.class));
            AppUtils.applyTransition(activity);
        }
        else if (step == 7) {
            // Records screen state 9 before showing fragment 11. MainActivity.instance must
            // already exist.
            AppSessionState.screenState = 9;
            MainActivity.showFragment(11, MainActivity.instance);
            return;
        }
        else if (step == 8) {
            // Result code 100 goes back to the activity that started this one. MainActivity is
            // then switched to tab 4 and fragment 17.
            activity.setResult(100, null);
            activity.finish();
            AVLoadingIndicatorView loadingIndicator = ProfileBookingsFragment.loadingIndicator;
            MainActivity.selectTab(4, false, false);
            MainActivity.showFragment(17, MainActivity.instance);
            try {
                // Rebuilds the drawer from AppSessionState.drawerItems so it reflects the current
                // list. An exception here is caught, and the step still returns.
                MainActivity.drawerAdapter = new NavigationDrawerAdapter(MainActivity.instance, AppSessionState.drawerItems);
                MainActivity.drawerRecycler.setAdapter(MainActivity.drawerAdapter);
                MainActivity.drawerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            return;
        }
        else if (step == 9) {
            // Copies the map screen's selection into the reservation details screen's statics and
            // label. Both screens' fields must exist, and the activity is then finished.
            BerthReservationDetailsActivity.selectedBoatIndex = NewBerthMapActivity2.selectedCount;
            BerthReservationDetailsActivity.boatValueView.setText(NewBerthMapActivity2.selectedBerth.name);
        }
        else if (step == 10) {
            // Opens the store page in whatever app handles ACTION_VIEW for it, then falls through
            // to finish.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=ar&gl=US")));
        }
        else if (step == 11) {
            AppSessionState.screenState = 9;
            MainActivity.showFragment(15, MainActivity.instance);
            return;
        }
        else if (step == 12) {
            AppSessionState.screenState = 2;
            MainActivity.showFragment(2, MainActivity.instance);
            return;
        }
        else if (step == 13) {
            // Resets the screen state to 0 and selects tab 0 without finishing the activity.
            AppSessionState.screenState = 0;
            MainActivity.selectTab(0, false, false);
            return;
        } else if (step == 14) {
            AccountSettingFragment.openNotificationSettings(activity);
            return;
        }
        else if (step == 15) {
            // Android 11 and later grant all-files access through the settings screen
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", activity.getPackageName())));
                    // Both the app-specific screen and the fallback use request code 2296, so a
                    // single result check covers either.
                    activity.startActivityForResult(intent, 2296);
                } catch (Exception e) {
                    // Reached when the app-specific settings screen cannot be started. This
                    // general screen is opened without package data.
                    Intent intent = new Intent();
                    intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    activity.startActivityForResult(intent, 2296);
                }
                return;
            }
            // Below API 30, the storage write permission is requested at runtime through
            // PermissionRequester with request code 1.
            PermissionRequester.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        } else if (step != 16) {
            if (step == 17) {
                // commit writes the logged-out state to preferences synchronously before the login
                // screen opens. Both shared states are reset to 0.
                AppSessionState.preferencesEditor.putString("Logined", "false");
                AppSessionState.preferencesEditor.putString("currUser","");
                AppSessionState.preferencesEditor.commit();
                AppSessionState.screenState = 0;
                AppSessionState.loginState = 0;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                AppUtils.applyTransition(activity);
            }
            else {
                return;
            }
        }
        activity.finish();
    }
}
