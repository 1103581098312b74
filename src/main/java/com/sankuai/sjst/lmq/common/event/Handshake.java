package com.sankuai.sjst.lmq.common.event;

/**
 * @Description 握手事件的头字段
 */
public interface Handshake {

    /**
     * 设备ID
     */
    String deviceId = "deviceId";

    /**
     * 订阅者ID
     */
    String subscriber = "subscriber";
}
