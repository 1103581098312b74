/*
 * Holds process-wide monitoring state in a lazily created singleton: the current config, the
 * executor that writes event logs, and atomic counters for calls, failures and retries. The
 * listener and NetworkEvent fetch the config and executor through getInstance on every use, so a
 * config set later applies to callbacks from then on.
 */
package com.sankuai.ng.common.network.eventlistener;

import com.sankuai.ng.common.threadpool.ThreadPools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 管理类
 */
public final class NetworkEventManager {
    private NetworkConfig config;

    private final ExecutorService executor;

    private final AtomicLong callCount;

    private final AtomicLong failCount;

    private final AtomicLong retryCount;

    private NetworkEventManager() {
        this.executor = ThreadPools.newDaemonExecutor("EXECUTOR_SERVICE");
        this.callCount = new AtomicLong(0);
        this.failCount = new AtomicLong(0);
        this.retryCount = new AtomicLong(0);
    }

    public static NetworkEventManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class loads only on the first getInstance call, and class initialization runs the
     * constructor once without explicit locking.
     */
    private static final class InstanceHolder {
        private static final NetworkEventManager INSTANCE = new NetworkEventManager();
    }

    public void setConfig(NetworkConfig config) {
        this.config = config;
    }

    public NetworkConfig getConfig() {
        // With no config set, a fallback is installed that reports monitoring as disabled and
        // returns a null log directory. It stays until setConfig replaces it.
        if (config == null) {
            config = new NetworkConfig() {
                @Override
                public boolean isEnabled() {
                    return false;
                }

                @Override
                public String getLogDir() {
                    return null;
                }
            };
        }
        return config;
    }

    /**
     * 增加网络请求发起次数
     */
    public void incrementCallCount() {
        callCount.incrementAndGet();
    }

    /**
     * 增加网络请求失败次数
     */
    public void incrementFailCount() {
        failCount.incrementAndGet();
    }

    public void incrementRetryCount() {
        retryCount.incrementAndGet();
    }

    /**
     * @return 获取网络请求发起次数
     */
    public long getCallCount() {
        return callCount.get();
    }

    /**
     * @return 获取网络请求失败次数
     */
    public long getFailCount() {
        return failCount.get();
    }

    public long getRetryCount() {
        return retryCount.get();
    }

    /**
     * Zeroes the three counters with separate sets, so a concurrent reader may see some reset and
     * others not yet.
     */
    public void resetCounters() {
        callCount.set(0);
        retryCount.set(0);
        failCount.set(0);
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public interface NetworkConfig {
        /**
         * 网络事件监听总开关
         */
        boolean isEnabled();

        /**
         * 获取log日志存放目录
         */
        String getLogDir();
    }
}
