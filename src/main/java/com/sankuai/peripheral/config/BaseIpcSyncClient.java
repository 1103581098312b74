/*
 * Client side of config syncing between processes. On construction it queues one task on its own
 * executor that calls start() and then pullConfig(), so the subclass channel is listening before
 * it asks for data. Maps that arrive later are turned into runtime-priority items and stored
 * through putItem with notification. That storing runs on the same executor, so the dispatcher is
 * reached from that executor's threads.
 */
package com.sankuai.peripheral.config;

import com.sankuai.peripheral.util.CollectionUtil;
import com.sankuai.peripheral.util.SafeTask;
import com.sankuai.peripheral.util.ThreadPools;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Executor;

/**
 * <p>
 * Configuration source based on IPC synchronization mechanism, client implementation.
 */
public abstract class BaseIpcSyncClient extends ConfigSource {

    static final String LOG_TAG = "ConfigIpcSyncClient";

    /**
     * Both the startup task and every receiveConfig batch run here, off the caller's thread.
     */
    private final Executor executor = ThreadPools.newCachedExecutor(LOG_TAG, 2000);

    public BaseIpcSyncClient() {
        executor.execute(new SafeTask() {
            @Override
            protected void doWork() throws InterruptedException {
                ConfigLog.logInfo(LOG_TAG, "Init ConfigIpcSyncClient...");
                // start must come before pullConfig, or replies to the pull could arrive before
                // anything is listening.
                start();
                ConfigLog.logInfo(LOG_TAG, "Pull config...");
                pullConfig();
            }
        });
    }

    protected final void receiveConfig(final Map<String, String> configMap) {
        ConfigLog.logInfo(LOG_TAG, "ConfigIpcSyncClient receive configMap:" + CollectionUtil.mapToString(configMap));
        executor.execute(new SafeTask() {
            @Override
            protected void doWork() throws InterruptedException {
                Iterator<Entry<String, String>> iterator = configMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Entry<String, String> item = iterator.next();
                    // Every entry is stored at PRIORITY_RUNTIME with notify true, and putItem
                    // drops entries whose key or value is empty.
                    putItem(new ConfigItem(item.getKey(), ConfigCenter.PRIORITY_RUNTIME, item.getValue()), true);
                }
            }
        });
    }

    protected abstract void start();

    protected abstract void pullConfig();
}
