package app.permission;

import android.app.Activity;

public final class ActivityRecreator implements Runnable {

    public final Activity activity;

    public ActivityRecreator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Recreation is skipped while the activity is finishing or in a transition.
        if (!activity.isFinishing() && !ActivityStateChecker.isTransitioning(activity)) {
            activity.recreate();
        }
    }
}
