/*
 * Holds the event-name strings used when logging and monitoring message queue activity: WebSocket
 * reconnects, new, resent and reloaded tasks, consumption counts, queueing time and slow-run
 * alerts, subscription lookups from resources, cache or network, register handlers, app name
 * filtering, the task queue, and uncategorized errors. Each value is its constant's name with the
 * first letter lowercased, so a new entry should keep that pattern to stay consistent.
 */
package com.sankuai.sjst.lmq.common.bean.monitor;

public class LogCatConstants {

    /**
     * ws重连
     */
    public static final String LmqWSReconnect = "lmqWSReconnect";

    /**
     * 订阅新消息
     */
    public static final String LmqNewTask = "lmqNewTask";

    /**
     * resend 消息
     */
    public static final String LmqReSendTask = "lmqReSendTask";

    /**
     * Its value follows the same lowercase-first naming rule as the commented entries.
     */
    public static final String LmqReloadTask = "lmqReloadTask";

    /**
     * 消息重试查询次数
     */
    public static final String LmqConsume = "lmqConsume";

    /**
     * 消费消息排队时长
     */
    public static final String LmqConsumeTime = "lmqConsumeTime";

    /**
     * 消费消息执行时间告警
     */
    public static final String LmqConsumeTimeAlert = "lmqConsumeTimeAlert";

    /**
     * 获取资源拉到任务
     */
    public static final String LmqSubscriptionFromResource = "lmqSubscriptionFromResource";

    /**
     * 从缓存中获取订阅关系错误
     */
    public static final String LmqSubscriptionFromCacheError = "lmqSubscriptionFromCacheError";

    /**
     * 从网络中获取订阅关系错误
     */
    public static final String LmqSubscriptionFromNetError = "lmqSubscriptionFromNetError";

    /**
     * lmq注册订阅关系处理
     */
    public static final String LmqRegisterHandler = "lmqRegisterHandler";

    /**
     * lmq注册订阅关系监听处理
     */
    public static final String LmqRegisterReverseHandler = "lmqRegisterReverseHandler";

    /**
     * Its value follows the same lowercase-first naming rule as the other entries.
     */
    public static final String LmqFilterAppName = "lmqFilterAppName";

    /**
     * 注册任务队列
     */
    public static final String LmqMessageQueue = "lmqMessageQueue";

    /**
     * 未分类的基本错误
     */
    public static final String LmqError = "lmqError";
}
