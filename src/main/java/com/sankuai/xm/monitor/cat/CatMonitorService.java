package com.sankuai.xm.monitor.cat;

import android.content.Context;

import com.sankuai.xm.log.LogManager;

/**
 * Records the outcome of SDK commands (name, code, time taken) for the current user in the SDK
 * log under the "cat" tag.
 */
public class CatMonitorService {
    private static final String TAG = "cat";

    private volatile long uid;
    private volatile short appId;
    private volatile String sdkVersion = "";
    private volatile boolean initialized;

    private static class Holder {
        static final CatMonitorService INSTANCE = new CatMonitorService();
    }

    public static CatMonitorService getInstance() {
        return Holder.INSTANCE;
    }

    private CatMonitorService() {
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void init(Context context, short appId, String sdkVersion) {
        this.appId = appId;
        this.sdkVersion = sdkVersion == null ? "" : sdkVersion;
        initialized = true;
    }

    public void report(String command, int code, long costMillis) {
        if (!initialized) {
            return;
        }
        LogManager.getInstance().info(TAG, "cmd=%s code=%d cost=%dms uid=%d app=%d sdk=%s",
                command, code, costMillis, uid, appId, sdkVersion);
    }
}
