package com.dianping.base.push.pushservice.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dianping.base.push.pushservice.PushConfig;

/**
 * Starts the push services: in the foreground from API 26, where background starts are refused.
 */
public class ServiceUtils {
    static final String CHANNEL_ID = "dppush_service";
    static final int NOTIFICATION_ID = Integer.MAX_VALUE;

    public static void startService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Puts the service in the foreground with a silent notification on its own channel.
     */
    public static void startForeground(Service service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "push", NotificationManager.IMPORTANCE_MIN));
        }
        Notification.Builder builder = new Notification.Builder(service, CHANNEL_ID)
                .setContentTitle("")
                .setContentText("")
                .setSmallIcon(PushConfig.pushSettings.getNotificationIcon());
        service.startForeground(NOTIFICATION_ID, builder.build());
    }
}
