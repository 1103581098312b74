/*
 * Wraps another producer environment and answers most configuration calls by forwarding to it, so
 * callers can hold this concrete type while the values come from the wrapped one. Beyond the
 * interface it adds three debug-only settings: maximum pull size, device blocking and subscription
 * reloading. Each reads a DebugConfig looked up from the debug config directory, and only when
 * debug() is true. Otherwise each falls back to a fixed answer. config() hands this wrapper to
 * LogCatUtils, so the logging flag it sees is the wrapped environment's value.
 */
package com.sankuai.sjst.lmq.broker.env;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.sjst.lmq.base.debug.DebugConfig;
import com.sankuai.sjst.lmq.base.debug.DebugManager;
import com.sankuai.sjst.lmq.base.env.LmqPikeContext;
import com.sankuai.sjst.lmq.broker.channel.extended.ExternChannel;
import com.sankuai.sjst.lmq.broker.utils.LogCatUtils;

import java.util.List;

/**
 * 长链接环境
 *
 */
public class LmqProducerEnvironment implements ILmqProducerEnvironment {

    /**
     * Source of every value below; each getter that is not debug-specific returns what this object
     * returns.
     */
    private final ILmqProducerEnvironment env;

    public LmqProducerEnvironment(ILmqProducerEnvironment env) {
        this.env = env;
    }

    /**
     * Registers this wrapper with LogCatUtils as its config; the flag it reads comes from
     * isEnableLogCat, which forwards to the wrapped environment.
     */
    public void config() {
        LogCatUtils.setConfig(this);
    }

    /**
     * 系统打印日志的全局配置
     * @return  默认为不开启。 true：开启
     */
    @Override
    public boolean isEnableLogCat() {
        return env.isEnableLogCat();
    }

    /**
     * 默认单次拉取消息的最大条数
     */
    private static final int PULL_LIMIT = 8;

    /**
     * 设备的唯一身份标识
     */
    @Override
    public int getDeviceId() {
        return env.getDeviceId();
    }

    /**
     * 应用名称
     */
    @Override
    public String getAppName() {
        return env.getAppName();
    }

    /**
     * 组版本
     */
    @Override
    public long getGroupVersion() {
        return env.getGroupVersion();
    }

    /**
     * poi id
     */
    @Override
    public int getPoiId() {
        return env.getPoiId();
    }

    /**
     * Gives the same result as the interface default: the poi id from the wrapped environment,
     * turned into a decimal string.
     */
    public String getGroupAccountId() {
        return String.valueOf(getPoiId());
    }

    /**
     * 生产者使用sdk 确定网络环境等，调用配置服务
     */
    @Override
    public BaseConfigProvider getApiConfigProvider() {
        return env.getApiConfigProvider();
    }

    /**
     * 获取配置的长链接消息队列大小，获取不到使用默认值
     *
     * @return 配置的长链接消息队列大小
     */
    @Override
    public int getMsgQueueSize() {
        return env.getMsgQueueSize();
    }

    /**
     * 获取配置的长链接线程池核心线程数量，获取不到使用默认值
     *
     * @return 配置的长链接线程池核心线程数
     */
    @Override
    public int getThreadCorePoolSize() {
        return env.getThreadCorePoolSize();
    }

    /**
     * 获取配置的长链接单批次消息个数，获取不到使用默认值
     *
     * @return 配置的长链接单批次消息个数
     */
    @Override
    public int getBatchSize() {
        return env.getBatchSize();
    }

    /**
     * Looked up again on every call, using whatever directory the wrapped environment reports at
     * that moment; only reached when debug() is true.
     */
    private DebugConfig debugConfig() {
        return DebugManager.config(getDebugConfigDir());
    }

    /**
     * 获取连接池的连接源
     *
     * @return 连接池的连接源
     */
    @Override
    public ConnectionSource getConnectionSource() {
        return env.getConnectionSource();
    }

    /**
     * 获取元信息管理基类路径
     *
     * @return 元信息管理基类路径
     */
    @Override
    public String getCacheDirectoryPath() {
        return env.getCacheDirectoryPath();
    }

    /**
     * 返回开发环境的调试路径
     *
     * @return 调试配置路径
     */
    @Override
    public String getDebugConfigDir() {
        return env.getDebugConfigDir();
    }

    /**
     * 组名
     *
     * @return 组名
     */
    @Override
    public String getGroupName() {
        return env.getGroupName();
    }

    @Override
    public boolean disablePike() {
        return env.disablePike();
    }

    @Override
    public boolean disableWebSocket() {
        return env.disableWebSocket();
    }

    /**
     * 获取WebSocket端口号
     *
     * @return 端口号
     */
    @Override
    public int getWebSocketPort() {
        return env.getWebSocketPort();
    }

    /**
     * 获取pike上下文
     *
     * @return pike上下文
     */
    @Override
    public LmqPikeContext getPikeContext() {
        return env.getPikeContext();
    }

    /**
     * 获取扩展的通道
     *
     * @return 扩展的通道列表
     */
    @Override
    public List<ExternChannel> getExtendedChannel() {
        return env.getExtendedChannel();
    }

    /**
     * 信息描述
     *
     * @return 描述
     */
    @Override
    public String desc() {
        return env.desc();
    }

    /**
     * 是否为调试环境
     *
     * @return 是否为调试环境 true:调试环境 false:非调试环境
     */
    @Override
    public boolean debug() {
        return env.debug();
    }


    @Override
    public String toString() {
        // Log lines that print this environment show the wrapped environment's description, not an
        // object identity.
        return env.desc();
    }

    /*
    ------------------- 调试环境 --------------------
     */

    /**
     * 获取单次拉取消息最大数
     *
     * @return 单次拉取消息最大数
     */
    public int getMaxPullSize() {
        // A debug pull size is used only if it is positive. With debug on and a configured size of
        // 20, the result is 20. With debug on and size 0 or negative, or with debug off, the
        // result is PULL_LIMIT, 8.
        if (debug()) {
            final int size = debugConfig().getMaxPullSize();
            if (size > 0) {
                return size;
            }
        }

        return PULL_LIMIT;
    }

    /**
     * 是否屏蔽设备
     *
     * @param deviceId 设备id
     * @return true:屏蔽 false:不屏蔽
     */
    public boolean blockDevice(final int deviceId) {
        // Short-circuits, so outside debug no device is ever blocked and the debug config is never
        // loaded.
        return debug() && debugConfig().blockDevice(deviceId);
    }

    /**
     * 是否重新加载订阅信息
     *
     * @return true:重新加载 false:不重新加载
     */
    public boolean reloadSubscription() {
        // The debug flag is negated, so a config with isNoReloadSubscription true turns reloading
        // off.
        if (debug()) {
            return !debugConfig().isNoReloadSubscription();
        }

        // Outside debug, subscriptions are always reloaded.
        return true;
    }

}
