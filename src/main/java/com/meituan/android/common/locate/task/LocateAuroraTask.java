/*
 * Aurora startup task that starts a BLE scan off the calling thread. register hands a new instance
 * to AuroraManager. When init runs, it queues a runnable on SerialExecutor that starts the
 * BleInfoProvider scan if an application context is available and then sets the executed flag.
 */
package com.meituan.android.common.locate.task;

import android.app.Application;

import com.meituan.android.aurora.AuroraManager;
import com.meituan.android.aurora.AuroraTaskBase;
import com.meituan.android.common.locate.provider.AppContextHolder;
import com.meituan.android.common.locate.provider.BleInfoProvider;
import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.SerialExecutor;

public class LocateAuroraTask extends AuroraTaskBase {

    private static final String TAG = "LocateAuroraTask";
    public static final String AURORA_ID = "locate_task_aurora_id";
    /**
     * Volatile, because the flag is written on the executor thread and read by callers of
     * isExecuted.
     */
    private static volatile boolean executed = false;

    public LocateAuroraTask(String id) {
        super(id);
    }

    @Override
    public void init(Application application) {
        LogUtils.d("Beacon LocateAuroraTask execute");
        SerialExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (AppContextHolder.getAppContext() != null) {
                    LogUtils.d("Beacon LocateAuroraTask execute post");
                    BleInfoProvider.getInstance(AppContextHolder.getAppContext()).startBleScan();
                }
                // The flag is set even when the scan was skipped because there was no context, so
                // it only means the runnable has run.
                executed = true;
            }
        });
    }

    public static void register() {
        LogUtils.d("Beacon LocateAuroraTask register");
        // The task is registered under the fixed AURORA_ID.
        AuroraManager.getInstance().registerTask(new LocateAuroraTask(AURORA_ID), 4);
    }

    public static boolean isExecuted() {
        return executed;
    }
}
