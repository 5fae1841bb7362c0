/*
 * Keeps an ongoing notification with the speeds from ServiceStarter, rebuilt once a second by a
 * self-reposting runnable on the main looper. onCreate sets up the channel and starts the loop.
 * onDestroy removes the loop, cancels the notification and clears isRunning.
 */
package com.valtavo.richlabs.application.speedmeter.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.vpn.client.core.speedmeter.data.ServiceStarter;

/**
 * While it runs, its ongoing notification shows the current download and upload speeds.
 */
public class DataService extends Service {
    /**
     * Static, so other code can check it; it is true from onCreate until onDestroy.
     */
    public static boolean isRunning = false;
    public static final int NOTIFICATION_ID = 1;
    public static final String CHANNEL = "speed";

    public NotificationManager notifications;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable update = new Runnable() {
        @Override
        public void run() {
            // From Android O on, a notification needs a channel id; older versions use the builder
            // without one.
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(DataService.this, CHANNEL) : new Notification.Builder(DataService.this);
            // Posting under the same id replaces the last notification instead of adding another.
            notifications.notify(NOTIFICATION_ID, builder
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle("Down " + ServiceStarter.format(ServiceStarter.downloadSpeed))
                    .setContentText("Up " + ServiceStarter.format(ServiceStarter.uploadSpeed))
                    .setOngoing(true)
                    .build());
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        notifications = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel must exist before the first notify; creating one that
            // already exists changes nothing.
            notifications.createNotificationChannel(new NotificationChannel(CHANNEL, "Speed", NotificationManager.IMPORTANCE_LOW));
        }
        handler.post(update);
    }

    @Override
    public void onDestroy() {
        // The pending update is removed before the cancel, so no late run can post the
        // notification again.
        handler.removeCallbacks(update);
        notifications.cancel(NOTIFICATION_ID);
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
