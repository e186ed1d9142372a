/*
 * Started service that makes itself a foreground service with one notification, which opens the
 * Bluetooth screen when tapped. Each start reads the tone saved under choosenRing, creates the
 * channel with that tone and posts the notification again.
 */
package com.dratevik.bluetoothatcon.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.activity.Bluetooth;

/**
 * Keeps Bluetooth auto connect running in the foreground, with a notification that opens the
 * Bluetooth screen. Its sound is the tone saved under "choosenRing", when there is one.
 */
public class ForegroundService extends Service {
    public static final String CHANNEL_ID = "ForegroundServiceChannel";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String ring = getSharedPreferences("RingtoneSharedPreferences", MODE_PRIVATE).getString("choosenRing", null);
        // With no saved tone the sound is null, which makes both the channel and the notification
        // silent.
        Uri sound = ring == null ? null : Uri.parse(ring);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            // Android keeps a channel's sound once the channel exists, so later calls with the
            // same CHANNEL_ID leave the first sound in place.
            channel.setSound(sound, null);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // FLAG_IMMUTABLE sets the PendingIntent's mutability, which Android requires from version
        // 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, Bluetooth.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Bluetooth auto connect is on")
                .setSmallIcon(R.drawable.bluetooth_on_gear)
                .setSound(sound)
                .setContentIntent(pendingIntent)
                .build();
        // The id must not be 0; reusing 1 on each start replaces the same notification.
        startForeground(1, notification);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
