/*
 * Handles the routine alarm broadcast by re-arming the alarm, starting a configuration update and
 * triggering a log upload, all on a background thread. onReceive only posts a Runnable to
 * BackgroundThreadHolder and returns at once; the checks on context, intent and action happen
 * inside that Runnable.
 */
package com.meituan.mars.android.libmain.updater;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LogUtils;

/**
 * a class handling intents and we use this to initiate tasks
 */
public class RoutineAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "RoutineAlarmReceiver";
    /**
     * The only action accepted; any other action, or a null intent (whose action stays null), ends
     * the run.
     */
    final static String ACTION_TIMEOUT = "com.meituan.android.common.locate.updater";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        LogUtils.d(TAG + " broadcast received");
        BackgroundThreadHolder.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    LogUtils.d(TAG + " onReceivedContext is null");
                    return;
                }
                String action = null;
                if (intent != null) {
                    action = intent.getAction();
                } else {
                    LogUtils.d(TAG + " intent is null");
                }
                if (!ACTION_TIMEOUT.equals(action)) {
                    LogUtils.d(TAG + " action is not right");
                    return;
                }
                // The follow-up calls use the application context rather than the receiver's
                // context; a Throwable here is logged and ends the run.
                Context applicationContext = null;
                try {
                    applicationContext = context.getApplicationContext();
                } catch (Throwable e) {
                    LogUtils.log(getClass(), e);
                }
                if (applicationContext == null) {
                    LogUtils.d(TAG + " applicationContext is null");
                    return;
                }
                // Re-arms the alarm first, then starts the config update and the log upload.
                AlarmScheduler.schedule(applicationContext);
                ConfigUpdater.getInstance().start(applicationContext);
                Alog.triggerUpload();
                LogUtils.d(TAG + " action received and update alarm");
            }
        });

    }
}
