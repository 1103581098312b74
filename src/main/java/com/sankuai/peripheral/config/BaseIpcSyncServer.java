/*
 * Server side of config syncing. It subscribes itself in ConfigCenter to a fixed set of keys and
 * forwards each change as a one-entry map. pushAllConfigs sends the current value of every
 * subscribed key in one map. Subclasses supply the transport through start() and sendConfigs().
 * Registration is followed by start in a single task, and every send is also queued on this
 * class's executor, so sendConfigs never runs on the caller's thread.
 */
package com.sankuai.peripheral.config;

import com.sankuai.peripheral.annotation.NotNull;
import com.sankuai.peripheral.util.SafeTask;
import com.sankuai.peripheral.util.ThreadPools;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * <p>
 * Configuration source based on IPC synchronization mechanism.
 */

public abstract class BaseIpcSyncServer implements ConfigListener {

    static final String LOG_TAG = "ConfigIpcSyncServer";

    private final Executor executor = ThreadPools.newCachedExecutor(LOG_TAG, 5000);
    /**
     * Read at registration and on every full push, and kept as the set that was passed in.
     */
    protected final Set<String> subscribedKeys;

    BaseIpcSyncServer(Set<String> subscribedKeys) {
        this.subscribedKeys = subscribedKeys;
        executor.execute(new SafeTask() {
            @Override
            protected void doWork() throws InterruptedException {
                registerKeys();
                start();
            }
        });
    }

    private void registerKeys() {
        for (String key : subscribedKeys) {
            // A null default keeps any default already registered for the key. ConfigCenter holds
            // this listener only weakly, so something else must keep this server referenced for it
            // to go on receiving changes.
            ConfigCenter.registerListener(key, null, this);
        }
    }

    @Override
    public void onConfigChanged(final String key, final String value) {
        executor.execute(new SafeTask() {
            @Override
            protected void doWork() throws InterruptedException {
                sendConfigs(Collections.singletonMap(key, value));
            }
        });
    }

    /**
     * 将所有订阅的配置信息发送
     */
    protected void pushAllConfigs() {
        executor.execute(new SafeTask() {
            @Override
            protected void doWork() throws InterruptedException {
                Map<String, String> result = new HashMap<>();
                for (String key : subscribedKeys) {
                    // getConfig returns null for a key that no source holds, and the map still
                    // carries that key with a null value.
                    result.put(key, ConfigCenter.getConfig(key));
                }
                sendConfigs(result);
            }
        });
    }

    protected abstract void start();

    protected abstract void sendConfigs(@NotNull Map<String, String> result);

}
