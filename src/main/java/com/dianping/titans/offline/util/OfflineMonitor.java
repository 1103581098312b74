/*
 * Monitor service that reports offline events through the inherited pv4 call. init stores the
 * context and code that the holder reads when it builds the single instance. init must therefore
 * run before the first getInstance, or the constructor receives a null context. Later init calls
 * have no effect.
 */
package com.dianping.titans.offline.util;

import android.content.Context;

import com.dianping.monitor.impl.BaseMonitorService;
import com.meituan.uuid.GetUUID;

import java.util.concurrent.atomic.AtomicBoolean;

public class OfflineMonitor extends BaseMonitorService {
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private static Context appContext;
    private static int monitorCode;

    private OfflineMonitor(Context context, int monitorCode) {
        super(context, monitorCode);
        // Replaces the context stored by init with its application context.
        appContext = context.getApplicationContext();
    }

    /**
     * 只在第一次调用时生效
     */
    public synchronized static void init(Context context, int monitorCode) {
        // The flag makes only the first init call take effect; after that, the holder may already
        // have built the instance from the stored values.
        if(initialized.get()){
            return;
        }

        appContext = context;
        OfflineMonitor.monitorCode = monitorCode;

        initialized.set(true);
    }

    private static final class OfflineMonitorHolder {
        private static final OfflineMonitor instance = new OfflineMonitor(appContext, monitorCode);
    }

    public static OfflineMonitor getInstance() {
        return OfflineMonitorHolder.instance;
    }

    @Override
    protected String getUnionid() {
        return GetUUID.getInstance().getUUID(appContext);
    }

    public void reportOfflineEvent(String tag, int status, String message) {
        // The tag gets an offline_ prefix, so "load" becomes "offline_load". Status and message
        // pass through, and the other numeric slots are zero.
        pv4(0L, "offline_" + tag, 0, 0, status, 0, 0, 0, "", message);
    }
}
