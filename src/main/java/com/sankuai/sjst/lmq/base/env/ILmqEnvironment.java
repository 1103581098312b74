package com.sankuai.sjst.lmq.base.env;

/**
 * LMQ 环境配置接口
 *
 */
public interface ILmqEnvironment {

    /**
     * @return 应用名(具体微服务服务)
     */
    String getAppName();

    /**
     * @return 应用组名
     */
    String getGroupName();

    /**
     * @return 应用组版本
     */
    long getGroupVersion();

    /**
     * @return 设备ID
     */
    int getDeviceId();

    /**
     * @return 商家门店ID
     */
    int getPoiId();

    /**
     * @return 是否开启调试模式
     */
    boolean debug();

    /**
     * @return 是否不连接Pike
     */
    boolean disablePike();

    /**
     * @return 是否不连接WebSocket
     */
    boolean disableWebSocket();

    /**
     * @return WebSocket监听端口号
     */
    int getWebSocketPort();

    /**
     * @return 调试配置存放目录
     */
    String getDebugConfigDir();

    /**
     * @return Pike相关上下文环境
     */
    LmqPikeContext getPikeContext();

    /**
     * @return 环境描述
     */
    String desc();
}
