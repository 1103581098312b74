package com.sankuai.sjst.lmq.broker.manager.message;

import java.util.HashMap;
import java.util.Set;

import lombok.Data;

/**
 * 消息查询条件
 *
 */
@Data
public class MessageQuery{

    /**
     * 设备id
     */
    int deviceId;

    /**
     * 应用名称
     */
    String appName;

    /**
     * tolerant timeout
     * 超时判断时间
     */
    long earliestTime;

    /**
     * Key is the topic and value is the channel names the app subscribed through. A missing or
     * empty set means the topic never matches.
     */
    HashMap<String, Set<String>> topicChannelMapping;

    /**
     * 可以使用 webSocket
     */
    boolean enableWs;

    /**
     * 可以使用 pike
     */
    boolean enablePike;

}
