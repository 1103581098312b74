/*
 * Gson-mapped record tying a group, topic and subscriber to their subscription detail. Lombok's
 * Builder adds a builder alongside the generated accessors.
 */
package com.sankuai.sjst.lmq.broker.remote.to;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;

/**
 * 订阅某条消息的某个分组
 */
@Data
@Builder
public class SubscriptionTO {
    @SerializedName("groupName")
    private String groupName;

    @SerializedName("topicName")
    private String topicName;

    @SerializedName("subscriber")
    private String subscriber;

    // 订阅详情
    @SerializedName("detail")
    private SubscriptionDetailTO detail;

}
