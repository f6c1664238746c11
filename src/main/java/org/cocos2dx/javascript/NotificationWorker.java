package org.cocos2dx.javascript;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.f0_2;
import androidx.core.app.f_2;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.e_2;

import q1.u2_2;

public class NotificationWorker extends Worker {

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "Block Puzzle";
            NotificationChannel notificationChannel = u2_2.a(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Remind players to complete level");

            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public Notification createNotification(String title, String body) {
        String CHANNEL_ID = "Block Puzzle";

        createNotificationChannel();

        return new f_2.e_2(getApplicationContext(), CHANNEL_ID)
                .p(q0.a_2.a)
                .t(1)
                .j(title)
                .i(body)
                .o(1)
                .s(new long[]{1000, 1000, 1000, 1000, 1000})
                .h(createContentIntent(getApplicationContext()))
                .b();
    }

    @Override
    public ListenableWorker.a_2 doWork() {
        if (!AppActivity.isRunning) {
            Log.d("isRunning false ===========================", "");

            e_2 inputData = getInputData();
            String title = inputData.i("title");
            String body = inputData.i("content");

            f0_2.b(getApplicationContext()).d(0, createNotification(title, body));
            return ListenableWorker.a_2.c();
        } else {
            Log.d("isRunning true ===========================", "");
            return ListenableWorker.a_2.a();
        }
    }
}
