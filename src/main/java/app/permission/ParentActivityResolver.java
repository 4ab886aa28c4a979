/*
 * Finds the intent for an activity's parent screen. It uses the platform's own answer first, then
 * falls back to a name read from the manifest through PackageManager: the parentActivityName
 * attribute or the PARENT_ACTIVITY meta-data. getParentActivityIntent returns null when no parent
 * is declared.
 */
package app.permission;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public final class ParentActivityResolver {

    public static Intent getParentActivityIntent(Activity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivityName;
        try {
            // If this activity's own info cannot be read, the outer catch rethrows the failure as
            // an IllegalArgumentException.
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
            if (parentActivityName == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(activity, parentActivityName);
            try {
                // A parent that declares no parent of its own is a task root, so it gets a
                // main-activity intent with ACTION_MAIN and the launcher category. Otherwise a
                // plain component intent is returned.
                if (getParentActivityName(activity, componentName) == null) {
                    return Intent.makeMainActivity(componentName);
                }
                return new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException e) {
                // A declared parent that cannot be found is logged and yields null rather than an
                // exception.
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e2) {
            throw new IllegalArgumentException(e2);
        }
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName;
        PackageManager packageManager = context.getPackageManager();
        // The getActivityInfo flags differ by SDK level: one value for 29 and up, another for 24
        // to 28, and 640 below 24.
        int flags = 640;
        if (Build.VERSION.SDK_INT >= 29) {
            flags = 269222528;
        } else if (Build.VERSION.SDK_INT >= 24) {
            flags = 787072;
        }
        ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, flags);
        // The manifest attribute takes precedence over the meta-data entry.
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        if (activityInfo.metaData == null) {
            return null;
        }
        String string = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the application package
        if (string.charAt(0) == '.') {
            // For example, package a.b with the value .Home gives a.b.Home.
            parentActivityName = context.getPackageName() + string;
        } else {
            parentActivityName = string;
        }
        return parentActivityName;
    }
}
