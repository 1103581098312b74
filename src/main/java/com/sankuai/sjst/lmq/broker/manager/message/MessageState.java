/*
 * Records one sent message: its id, topic, send options, creation time, and for each app the
 * device ids it has already reached. match decides whether a pull query's device should receive
 * it. It checks the send-option filters, then that the topic is subscribed with a channel, then
 * that the device is not yet recorded for that app. append updates that record after a resend.
 */
package com.sankuai.sjst.lmq.broker.manager.message;

import com.sankuai.sjst.lmq.common.bean.LmqMessage;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lombok.Builder;
import lombok.Data;

/**
 * 消息发送状态
 *
 */
@Data
@Builder
public class MessageState {

    private String id;

    private String topic;

    LmqMessage.SendOption sendOption;

    private Map<String, Set<Integer>> sentDeviceIds;

    private long createdTime;

    public void append(final String appName, final Set<Integer> targetDevices) {
        // Creates the app's device set on first use; sentDeviceIds itself must not be null.
        Set<Integer> set = sentDeviceIds.get(appName);
        if (set == null) {
            set = new HashSet<>();
            sentDeviceIds.put(appName, set);
        }

        set.addAll(targetDevices);
    }

    /**
     * 判断是否超时
     *
     * @param earliestTime 最早时间
     * @return 是否超时
     */
    public boolean timeout(final long earliestTime) {
        // Strictly older than earliestTime counts as expired; a state created exactly at
        // earliestTime is kept.
        return createdTime < earliestTime;
    }

    /**
     * 匹配
     *
     * @param query 查询条件
     * @return 是否匹配
     */
    public boolean match(final MessageQuery query) {
        // With no send options, no app or device filtering applies.
        if (sendOption != null) {
            if (sendOption.filterAppName(query.appName)) {
                return false;
            }
            if (sendOption.filterDeviceId(query.deviceId)) {
                return false;
            }
            if (sendOption.filterSelf(query.appName, query.deviceId)) {
                return false;
            }
        }

        // The topic must be subscribed by the querying app on at least one channel.
        Set<String> toleranceMsgs = query.topicChannelMapping.get(topic);
        if (toleranceMsgs == null || toleranceMsgs.isEmpty()) {
            return false;
        }

        Set<Integer> set = sentDeviceIds.get(query.getAppName());
        // Matches when the app has no delivery record yet, or its record lacks this device.
        return set == null || !set.contains(query.deviceId);
    }
}
