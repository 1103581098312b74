/*
 * Describes a device's request to pull messages: which device and app ask, whether their WebSocket
 * and Pike channels are usable, and the time window to pull.
 */
package com.sankuai.sjst.lmq.common.bean.control;

import lombok.Data;

@Data
public class PullMessage {


    /**
     * 请求拉取消息的deviceId
     */
    private int fromDeviceId;

    /**
     * 客户端的业务标识
     */
    private String appName;

    /**
     * 绑定的WebSocket服务是否可用
     */
    private boolean availableWS;

    /**
     * 对应的Pike服务是否可用
     */
    private boolean availablePike;

    /**
     * 拉取的时间范围
     */
    private long timeRange;

    /**
     * 最后一条消息发送时间
     */
    private long lastMessageTime;

}
