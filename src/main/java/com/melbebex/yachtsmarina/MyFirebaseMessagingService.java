/*
 * Turns each incoming push message that has a notification part into a system notification that
 * opens the main screen when tapped. onMessageReceived pulls out the title and body and hands them
 * to the static showNotification. showNotification builds the notification and, on Android 8.0 and
 * later, creates a high-importance channel with a bundled sound before posting it.
 */
package com.melbebex.yachtsmarina;

import app.adapters.ErrorLogger;
import app.adapters.StringUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static NotificationManager notificationManager;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            // getNotification() returns null for data-only messages, so those throw here and end
            // in the catch block without showing anything.
            String title = remoteMessage.getNotification().getTitle();
            String bodyText = remoteMessage.getNotification().getBody();

            showNotification(getApplicationContext(), title, bodyText);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.log(e, new StringBuilder().append(""), "erooooooooooooooooor");
        }
    }

    public static void showNotification(Context context, String title, String body) {
        // The static field is overwritten on every call and must be set before the channel
        // creation and notify calls below use it.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context. Combined with
        // CLEAR_TASK, it makes MainActivity the only activity in a fresh task.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The time-based request code differs between calls, so FLAG_UPDATE_CURRENT does not
        // overwrite an earlier PendingIntent. FLAG_IMMUTABLE is required for PendingIntents on
        // Android 12 and later.
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(),notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String pkg = context.getPackageName();
        Uri defaultNotificationSound = Uri.parse(StringUtils.newBuilder("android.resource://").append(pkg).append("/").append(R.raw.plucky).toString());

        // The channel is left null here and set only on Android 8.0 and later, below.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, (String) null);
        mBuilder.setSmallIcon(R.drawable.my_app_icon); // notification icon
        // A null title or body, or the literal text "null", is shown as an empty string.
        mBuilder.setContentTitle(StringUtils.newBuilder("").append(((title == null || title.equals("null")) ? "" : title)).toString()); // title for notification
        mBuilder.setContentText(StringUtils.newBuilder("").append(((body == null || body.equals("null")) ? "" : body)).toString()); // message for notification
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setSound(defaultNotificationSound);
        mBuilder.setAutoCancel(true); // clear notification after click
        mBuilder.setWhen(System.currentTimeMillis());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(context.getString(R.string.default_notification_channel_id));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && defaultNotificationSound != null) {
            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            // The channel's name and id are the same string. Once a channel exists, later
            // createNotificationChannel calls with this id do not change its sound or importance,
            // so changing them needs a new id.
            NotificationChannel mChannel = new NotificationChannel(context.getString(R.string.default_notification_channel_id),
                    context.getString(R.string.default_notification_channel_id),
                    NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(defaultNotificationSound, audioAttributes);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The id is the current time cast to int, so each message posts a separate notification
        // instead of replacing the last one.
        notificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
    }
}
