package app.permission;

import android.app.Activity;

public final class ActivityRecreator implements Runnable {

    public final Activity activity;

    public ActivityRecreator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Recreation is skipped while the activity is finishing or changing configuration.
        if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.recreate();
        }
    }
}
