/*
 * Background work that posts a reminder notification opening AppActivity, but only while
 * AppActivity.isRunning is false. doWork reads the title and content from the work input.
 * createNotification makes sure the notification channel exists, then builds the notification.
 * When the game is running, the work reports failure instead.
 */
package org.cocos2dx.javascript;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class NotificationWorker extends Worker {

    /**
     * A fixed request code means every notification reuses the same PendingIntent, which
     * FLAG_UPDATE_CURRENT updates in place.
     */
    private static final int PENDING_INTENT_ID = 1991;

    public NotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private PendingIntent createContentIntent(Context ctx) {
        Intent intent = new Intent(ctx, AppActivity.class);
        return PendingIntent.getActivity(ctx, PENDING_INTENT_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void createNotificationChannel() {
        // Channels exist only from Android 8.0. This channel id must match the one given to the
        // builder in createNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "Block Puzzle";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Remind players to complete level");

            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public Notification createNotification(String title, String body) {
        String CHANNEL_ID = "Block Puzzle";

        createNotificationChannel();

        // The vibration pattern alternates wait and vibrate durations in milliseconds. The channel
        // id passed here must match the one created in createNotificationChannel.
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.icon)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setContentIntent(createContentIntent(getApplicationContext()))
                .build();
    }

    @Override
    public ListenableWorker.Result doWork() {
        if (!AppActivity.isRunning) {
            Log.d("isRunning false ===========================", "");

            Data inputData = getInputData();
            // getString returns null for a missing key, so a missing title or content leaves that
            // text unset.
            String title = inputData.getString("title");
            String body = inputData.getString("content");

            // The fixed id 0 means each new notification replaces the one shown before it.
            NotificationManagerCompat.from(getApplicationContext()).notify(0, createNotification(title, body));
            return ListenableWorker.Result.success();
        } else {
            Log.d("isRunning true ===========================", "");
            return ListenableWorker.Result.failure();
        }
    }
}
