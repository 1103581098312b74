package com.sankuai.sjst.lmq.broker.env;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.sjst.lmq.base.env.ILmqEnvironment;
import com.sankuai.sjst.lmq.base.env.LmqPikeContext;
import com.sankuai.sjst.lmq.broker.channel.extended.ExternChannel;

import java.util.List;

/**
 * lmq 生产者环境类
 *
 */
public interface ILmqProducerEnvironment extends ILmqEnvironment, ILogCatConfig {

    /**
     * 生产者使用sdk 确定网络环境等，调用配置服务
     */
    BaseConfigProvider getApiConfigProvider();

    /**
     * 获取配置的长链接消息队列大小，获取不到使用默认值
     *
     * @return 配置的长链接消息队列大小
     */
    int getMsgQueueSize();

    /**
     * 获取配置的长链接线程池核心线程数量，获取不到使用默认值
     *
     * @return 配置的长链接线程池核心线程数
     */
    int getThreadCorePoolSize();

    /**
     * 获取配置的长链接单批次消息个数，获取不到使用默认值
     *
     * @return 配置的长链接单批次消息个数
     */
    int getBatchSize();

    /**
     * 是否开启一小时跨度差的日志详细打印
     *
     * @return 默认不开启。 true：开启
     */
    @Override
    default boolean isEnableLogCat() {
        // Off by default, so an implementation that does not override this keeps the detailed
        // one-hour-gap logging disabled. LmqProducerEnvironment does not use this default: it
        // forwards to the environment it wraps, so that environment's own override or default
        // decides.
        return Boolean.FALSE;
    }

    /**
     * 获取连接池的连接源
     *
     * @return 连接池的连接源
     */
    ConnectionSource getConnectionSource();

    /**
     * 获取元信息管理基类路径
     *
     * @return 元信息管理基类路径
     */
    String getCacheDirectoryPath();

    /**
     * 组名
     *
     * @return 组名
     */
    @Override
    String getGroupName();

    /**
     * 是否停用pike通道
     * @return  是否停用pike通道 true:停用 false:启用
     */
    @Override
    boolean disablePike();

    /**
     * 是否停用webSocket通道
     * @return  是否停用webSocket通道 true:停用 false:启用
     */
    @Override
    boolean disableWebSocket();

    /**
     * 获取WebSocket端口号
     * @return  端口号
     */
    @Override
    int getWebSocketPort();

    /**
     * 获取pike上下文
     * @return  pike上下文
     */
    @Override
    LmqPikeContext getPikeContext();

    /**
     * 获取扩展的通道
     * @return 扩展的通道列表
     */
    List<ExternChannel> getExtendedChannel();

    /**
     * 返回开发环境的调试路径
     *
     * @return 调试配置路径
     */
    @Override
    String getDebugConfigDir();

    /**
     * 信息描述
     * @return  描述
     */
    @Override
    String desc();

    /**
     * 是否为调试环境
     * @return 是否为调试环境 true:调试环境 false:非调试环境
     */
    @Override
    boolean debug();

    /**
     * The account the group's messages belong to: the store id.
     */
    default String getGroupAccountId() {
        return String.valueOf(getPoiId());
    }

    /**
     * The port the WebSocket channel listens on.
     */
    default int getPort() {
        return getWebSocketPort();
    }
}
