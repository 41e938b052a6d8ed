/*
 * Posts one notification titled with the app's label: doWork calls show for each WorkManager run,
 * schedule enqueues a request that repeats once a day, and show can also be called directly for an
 * immediate notice.
 */
package com.notice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

/**
 * Shows the app's notice as a notification, now or once a day through WorkManager.
 */
public final class NoticeWorker extends Worker {
    private static final String CHANNEL = "notice";
    /**
     * Every show uses this same id, so a new notice replaces one still on screen instead of adding
     * another.
     */
    private static final int NOTICE_ID = 1;

    public NoticeWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        show(getApplicationContext());
        // Returns success once show has returned, so WorkManager does not retry the run.
        return Result.success();
    }

    public static void show(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence title = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Notification.Builder builder;
        // From API 26 a notification needs a channel; creating the channel with the same id on
        // each call keeps a single channel.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setAutoCancel(true);
        manager.notify(NOTICE_ID, builder.build());
    }

    public static void schedule(Context context) {
        WorkManager.getInstance(context).enqueue(
                new PeriodicWorkRequest.Builder(NoticeWorker.class, 1, TimeUnit.DAYS).build());
    }
}
