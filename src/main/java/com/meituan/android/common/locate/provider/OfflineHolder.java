/*
 * Static holder for the offline module's uploader, locator and logger, stored under the fields
 * config, manager and handler. Each setter is a plain assignment and each getter returns null
 * until its setter runs.
 */
package com.meituan.android.common.locate.provider;

import com.meituan.android.common.locate.offline.OfflineLocationUploader;
import com.meituan.android.common.locate.offline.OfflineLocator;
import com.meituan.android.common.locate.offline.OfflineLogger;

/**
 * 保存offline模块实例的Holder
 */
public class OfflineHolder {

    /**
     * No synchronization is used, so a value set on one thread has no visibility guarantee on
     * another.
     */
    private static OfflineLocationUploader offlineConfig;
    private static OfflineLocator offlineManager;
    private static OfflineLogger offlineHandler;

    public static OfflineLocationUploader getOfflineConfig() {
        return offlineConfig;
    }

    public static void setOfflineConfig(OfflineLocationUploader offlineConfig) {
        OfflineHolder.offlineConfig = offlineConfig;
    }

    public static OfflineLocator getOfflineManager() {
        return offlineManager;
    }

    public static void setOfflineManager(OfflineLocator offlineManager) {
        OfflineHolder.offlineManager = offlineManager;
    }

    public static OfflineLogger getOfflineHandler() {
        return offlineHandler;
    }

    public static void setOfflineHandler(OfflineLogger offlineHandler) {
        OfflineHolder.offlineHandler = offlineHandler;
    }
}
