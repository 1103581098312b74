/*
 * Gson-mapped pair of a channel name and its ACK policy, with Lombok generating the accessors.
 */
package com.sankuai.sjst.lmq.broker.remote.to;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 渠道配置
 */
@Data
public class ChannelConfigTO {
    @SerializedName("channelName")
    private String channelName;
    // ACK策略
    @SerializedName("ackPolicy")
    private String ackPolicy;

}
