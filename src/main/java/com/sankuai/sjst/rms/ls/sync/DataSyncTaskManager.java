/*
 * Keeps the single process-wide DataSyncTaskManager, created on the first getInstance call through
 * double-checked locking.
 */
package com.sankuai.sjst.rms.ls.sync;

import com.sankuai.sjst.ls.sync.AbstractDataSyncTaskManager;

/**
 * 数据同步任务管理类
 */
public class DataSyncTaskManager extends AbstractDataSyncTaskManager {

    /**
     * volatile so that a thread passing the unlocked null check sees a fully constructed instance.
     */
    private volatile static DataSyncTaskManager instance;

    private DataSyncTaskManager() {
    }

    public static DataSyncTaskManager getInstance() {
        if (instance == null) {
            synchronized (DataSyncTaskManager.class) {
                if (instance == null) {
                    instance = new DataSyncTaskManager();
                }
            }
        }
        return instance;
    }
}
