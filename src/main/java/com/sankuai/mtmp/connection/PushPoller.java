package com.sankuai.mtmp.connection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sankuai.mtmp.connection.state.ConnectionState;
import com.sankuai.mtmp.service.MtmpService;
import com.sankuai.mtmp.type.PushConfig;
import com.sankuai.mtmp.util.LogUtil;

/**
 * Checks the push connection at each pull alarm and brings it back when it is down: every short
 * interval while disconnected, every long interval while connected.
 */
public class PushPoller {
    private static PushPoller instance;
    private final Context context;
    private final LogUtil logUtil;
    private String appId;

    private PushPoller(Context context, LogUtil logUtil) {
        this.context = context;
        this.logUtil = logUtil;
    }

    public static synchronized PushPoller getInstance(Context context, LogUtil logUtil) {
        if (instance == null) {
            instance = new PushPoller(context.getApplicationContext(), logUtil);
        }
        return instance;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void startPulling() {
        schedule(PushConfig.getInstance(context).getShortInterval());
    }

    public void pull() {
        PushConnectionManager manager = PushConnectionManager.getInstance(context);
        boolean connected = manager.getState() == ConnectionState.CONNECTED;
        logUtil.i(PushConnectionManager.TAG, "[pull]" + manager.getState().getName());
        if (!connected) {
            manager.postEvent(Event.RETRY);
        }
        PushConfig config = PushConfig.getInstance(context);
        schedule(connected ? config.getLongInterval() : config.getShortInterval());
    }

    /**
     * The server asked for a fresh schedule: the next check comes a full long interval from now.
     */
    public void refreshSchedule() {
        schedule(PushConfig.getInstance(context).getLongInterval());
    }

    private void schedule(long delayMillis) {
        Intent intent = new Intent(context, MtmpService.class);
        intent.setAction(MtmpService.ACTION_PULL);
        PendingIntent pending = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayMillis, pending);
    }
}
