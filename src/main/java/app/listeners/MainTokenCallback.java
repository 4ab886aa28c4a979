package app.listeners;

import android.os.Handler;

import com.melbebex.yachtsmarina.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stores the push token on the main activity and subscribes it to notifications 1500 ms later.
 */
public final class MainTokenCallback implements OnCompleteListener<String> {

    public final MainActivity activity;

    public MainTokenCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed result leaves the stored token unchanged and schedules nothing.
     */
    @Override
    public final void onComplete(Task<String> result) {

        // Skip in case of error.
        if (!result.isSuccessful()) return;

        // Store the token.
        activity.text = result.getResult();

        // Pass the token on after a short delay.
        new android.os.Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                try {
                    MainActivity.subscribeNotifications(activity, activity.text);
                } catch (Exception e) {
                }
            }
        }, 1500);
    }
}
