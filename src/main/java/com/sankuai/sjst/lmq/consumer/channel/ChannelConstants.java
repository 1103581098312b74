package com.sankuai.sjst.lmq.consumer.channel;

/**
 * Each channel name has a distinct priority value, from 0 for websocket to 3 for xm.
 */
public interface ChannelConstants {

    /**
     * WebSocket的名称
     */
    String websocket = "websocket";

    /**
     * Pike名称
     */
    String pike = "pike";

    /**
     * xm通道的名称
     */
    String xm = "xm";

    /**
     * http通道的名称
     */
    String http = "http";

    /**
     * webSocketPriority 的优先级
     */
    int webSocketPriority = 0;

    /**
     * httpPriority 的优先级
     */
    int httpPriority = 1;

    /**
     * pikePriority 的优先级
     */
    int pikePriority = 2;

    /**
     * xmPriority 的优先级
     */
    int xmPriority = 3;
}
