/*
 * Requests runtime permissions for an activity after checking every name. Below API 23 nothing is
 * asked of the user. Instead the install-time grant state is posted to the main thread and passed
 * to the activity, if it implements PermissionResultCallback. On newer versions an activity
 * implementing PreRequestCallback is prepared first, then the platform request is made with the
 * given request code.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.adapters.StringUtils;
import androidx.core.content.ContextCompat;
import app.util.StringConcat;

import java.util.Arrays;

public final class PermissionRequester extends ContextCompat {

    public static final int defaultRequestCode = 0;

    public interface PermissionResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface PreRequestCallback {
        void prepareRequest();
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // A single null or empty name rejects the whole request before anything is checked or
        // asked. The message lists the full array.
        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException(StringConcat.join(StringUtils.startBuilder("Permission request for permissions "), Arrays.toString(permissions), " must not contain null or empty values"));
            }
        }
        if (Build.VERSION.SDK_INT < 23) {
            // Before runtime permissions, report the install-time grant state back to the activity
            if (activity instanceof PermissionResultCallback) {
                // Posting the callback makes it run later on the main thread, after
                // requestPermissions has returned.
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public final void run() {
                        int[] grantResults = new int[permissions.length];
                        PackageManager packageManager = activity.getPackageManager();
                        String packageName = activity.getPackageName();
                        int permissionCount = permissions.length;
                        for (int i = 0; i < permissionCount; i++) {
                            // Each entry is PERMISSION_GRANTED or PERMISSION_DENIED, in the same
                            // order as the permissions array.
                            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                        }
                        ((PermissionResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }


                });
            }
        } else {
            // prepareRequest always runs before the platform request, never after it.
            if (activity instanceof PreRequestCallback) {
                ((PreRequestCallback) activity).prepareRequest();
            }
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
