package com.meituan.mars.android.libmain.updater;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.meituan.mars.android.libmain.utils.LogUtils;

/**
 * 定时任务：按配置的间隔（ConfigCenter 的 interval，毫秒，不低于 600000）发出一次
 * {@link RoutineAlarmReceiver#ACTION_TIMEOUT} 广播；接收方处理时再次调用 schedule，形成循环。
 */
public class AlarmScheduler {
    private static final long MIN_INTERVAL = 600000L;

    public static void schedule(Context context) {
        if (context == null) {
            return;
        }
        try {
            long interval = ConfigCenter.getPreferences(context).getLong(ConfigCenter.KEY_INTERVAL, MIN_INTERVAL);
            if (interval < MIN_INTERVAL) {
                interval = MIN_INTERVAL;
            }
            Intent intent = new Intent(RoutineAlarmReceiver.ACTION_TIMEOUT);
            intent.setPackage(context.getPackageName());
            PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval, pending);
            }
        } catch (Throwable t) {
            LogUtils.log(AlarmScheduler.class, t);
        }
    }
}
