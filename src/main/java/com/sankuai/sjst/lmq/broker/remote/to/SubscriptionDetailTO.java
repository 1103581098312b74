package com.sankuai.sjst.lmq.broker.remote.to;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 订阅详情
 */
@Data
public class SubscriptionDetailTO {

    // 支持的渠道
    @SerializedName("supportChannel")
    private List<ChannelConfigTO> supportChannel;
    // 重试次数
    @SerializedName("maxRetryTime")
    private int maxRetryTime = 10;

}
