/*
 * Opens the app's store listing through an ACTION_VIEW intent, in the language saved in
 * preferences. It can also finish the activity afterwards, after resetting the shared screen and
 * login states to 0.
 */
package app.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.adapters.StringUtils;
import base.BaseActivity;
import app.callback.ActivityAction;

public final class OpenStoreAction implements ActivityAction {

    public final Activity activity;
    public final boolean finishAfterOpen;

    public OpenStoreAction(BaseActivity activity, boolean finishAfterOpen) {
        this.activity = activity;

        this.finishAfterOpen = finishAfterOpen;
    }

    @Override
    public final void execute() {
        StringBuilder sb = StringUtils.startBuilder("https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=");
        // The value is appended after hl=, so a stored "Lang" of "ar" gives hl=ar. With no stored
        // value the URL ends in hl=en.
        sb.append(AppSessionState.preferences.getString("Lang", "en"));
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
        if (finishAfterOpen) {
            AppSessionState.screenState = 0;
            AppSessionState.loginState = 0;
            activity.finish();
        }
    }
}
