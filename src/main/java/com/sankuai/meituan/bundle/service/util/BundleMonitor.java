/*
 * Lazily created singleton over BaseMonitorService that reports page-view metrics for bundle
 * downloads and offline events. Call init before the first getInstance, because the holder builds
 * the single instance from the static appContext and appId when it is first touched.
 */
package com.sankuai.meituan.bundle.service.util;

import android.content.Context;

import com.meituan.uuid.GetUUID;

import java.util.concurrent.atomic.AtomicBoolean;

public class BundleMonitor extends com.dianping.monitor.impl.BaseMonitorService {
    private static int appId;
    private static Context appContext;
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public static synchronized void init(Context context, int appId) {
        // Only the first call takes effect: getAndSet returns true on every later call, so those
        // return without replacing the context or id.
        if(initialized.getAndSet(true)) {
            return;
        }

        appContext = context.getApplicationContext();
        BundleMonitor.appId = appId;
    }

    public static BundleMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private BundleMonitor() {
        super(appContext, appId);
    }

    @Override
    protected String getUnionid() {
        // The union id is the device UUID that GetUUID looks up for the stored application
        // context.
        return GetUUID.getInstance().getUUID(appContext);
    }

    private static final class InstanceHolder {
        private static final BundleMonitor INSTANCE = new BundleMonitor();
    }

    public void reportPv(String type, int bid) {
        reportPvDetailed(type, bid, 0, 0);
    }

    public void reportPvDetailed(String type, int bid, int token, int cost) {
        pv4(0, type, 0, 8, bid, 0, token, cost, "", "");
    }

    public void reportKnbOffline(int bid, int cost) {
        pv4(0, "knb-offline-v2", 0, 8, bid, 0, 0, cost, "", "");
    }

    public void reportOfflineEvent(String type, int errorCode) {
        // The error code goes in the position where the other reports pass bid, and the type is
        // prefixed with "offline_".
        pv4(0, "offline_" + type, 0, 0, errorCode, 0, 0, 0, "", "");
    }
}
