package com.meituan.mars.android.collector.reporter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.meituan.mars.android.collector.utils.LogUtils;
import com.meituan.mars.android.libmain.updater.ConfigCenter;

/**
 * The repeating alarm that triggers collector reports. Its period is the "interval" preference
 * (30 minutes when unset); updateAlarm replaces any earlier alarm.
 */
public class ReporterAlarmManager {

    public static final String ACTION = "com.meituan.mars.android.collector.reporter";

    private static final long DEFAULT_INTERVAL = 30 * 60 * 1000L;

    private static PendingIntent pendingIntent(Context context) {
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void updateAlarm(Context context) {
        if (context == null) {
            return;
        }
        try {
            long interval = ConfigCenter.getPreferences(context).getLong(ConfigCenter.KEY_INTERVAL, 0);
            if (interval <= 0) {
                interval = DEFAULT_INTERVAL;
            }
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent operation = pendingIntent(context);
            alarmManager.cancel(operation);
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + interval, interval, operation);
            LogUtils.d("ReporterAlarmManager alarm every " + interval);
        } catch (Throwable e) {
            LogUtils.log(ReporterAlarmManager.class, e);
        }
    }

    public static void cancelAlarm(Context context) {
        if (context == null) {
            return;
        }
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent(context));
        } catch (Throwable e) {
            LogUtils.log(ReporterAlarmManager.class, e);
        }
    }
}
