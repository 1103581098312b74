package com.sankuai.sjst.local.server.xm;

import java.util.Map;

/**
 * 消息推送监控
 */
public interface IXmMonitor {

    /**
     * 调用次数
     *
     * @param count
     */
    void available(int count);

    /**
     * 连接相关事件跟踪
     *
     * @param traceName
     * @param connectable
     * @param extras
     * @param channelId
     * @param throwable
     */
    void trace4Connect(String traceName, boolean connectable, Map<String, Object> extras, Integer channelId, Throwable throwable);

    /**
     * 消息相关事件跟踪
     *
     * @param traceName
     * @param dispatchable
     * @param extras
     * @param messageId
     * @param throwable
     */
    void trace4Request(String traceName, boolean dispatchable, Map<String, Object> extras, String messageId, Throwable throwable);

    /**
     * http请求耗时
     *  @param method
     * @param path
     * @param cost
     */
    void httpCost(String method, String path, long cost);

    /**
     * 消息链路耗时
     * @param method
     * @param cost
     */
    void sendCost(String method, long cost);

    /**
     * 待处理的消息队列大小
     * @param queueSize
     */
    void queueSize(int queueSize);
}
