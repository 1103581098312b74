// Stand-in for the device fingerprint SDK's id store (engine part, not served), which keeps the
// fingerprint ids in step across the SDK's stores. Here the values live in this object for the
// process's lifetime: the stored dfp id, the local id, the last IMEI, and the id's update time and
// interval.
package com.meituan.android.common.dfingerprint.store;

import com.meituan.android.common.dfingerprint.interfaces.IDFPManager;

public class SyncStoreManager {
    private final IDFPManager manager;
    private volatile String localDFPId = "";
    private volatile String localId = "";
    private volatile String imei = "";
    private volatile long lastUpdateTime;
    private volatile long interval;

    public SyncStoreManager(IDFPManager manager) {
        this.manager = manager;
    }

    public String getLocalDFPId() {
        return localDFPId;
    }

    public void setLocalDFPId(String id) {
        localDFPId = id == null ? "" : id;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String id) {
        localId = id == null ? "" : id;
    }

    public String getIMEI() {
        return imei;
    }

    public void setIMEI(String value) {
        imei = value == null ? "" : value;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long time) {
        lastUpdateTime = time == null ? 0 : time;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long value) {
        interval = value;
    }
}
