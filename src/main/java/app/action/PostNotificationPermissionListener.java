/*
 * Dexter single-permission listener for the notification permission. On denial it shows a warning
 * dialog, and it lets the request continue whenever a rationale would be due.
 */
package app.action;

import android.app.Activity;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.wang.avi.R;

public final class PostNotificationPermissionListener implements PermissionListener {

    public final int mode;
    public final Activity activity;

    public PostNotificationPermissionListener(Activity activity) {
        // The only constructor fixes mode to 1, so the denial branch always runs.
        this.mode = 1;
        this.activity = activity;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        if (mode == 1) {
            // Shows a warning dialog with title, message and confirm text. The 14 passed is the
            // same number ActivityStepAction treats as opening notification settings.
            AppUtils.showDialog(activity, R.string.app_name,
                    com.melbebex.yachtsmarina.R.string.permission_request_post_notification,
                    com.melbebex.yachtsmarina.R.string.permission_request_post_notification_confirm, 14,
                    com.melbebex.yachtsmarina.R.drawable.ic_dialog_warning);
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Lets the system permission dialog proceed without showing any rationale of its own
        // first.
        permissionToken.continuePermissionRequest();
    }
}
