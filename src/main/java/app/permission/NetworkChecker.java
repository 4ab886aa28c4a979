/*
 * Wraps a NotificationManagerCompat that is fetched once, in the constructor. Each query asks it
 * again, so the answer follows the current system setting.
 */
package app.permission;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Tells whether the user lets this app post notifications.
 */
public final class NetworkChecker {

    public final NotificationManagerCompat notificationManager;

    public NetworkChecker(FragmentActivity activity) {
        this.notificationManager = NotificationManagerCompat.from(activity);
    }

    public final boolean areNotificationsEnabled() {
        return notificationManager.areNotificationsEnabled();
    }
}
