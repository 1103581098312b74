/*
 * Gson-mapped subscription list plus a local lastUpdateTime. That field has no SerializedName, and
 * SubscriptionModel sets it after a query.
 */
package com.sankuai.sjst.lmq.broker.remote.to;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 本次拉取返回的订阅列表
 */
@Data
public class SubscriptionListTO {
    //订阅列表
    @SerializedName("subscriptions")
    private List<SubscriptionTO> subscriptions;

    // 更新时间
    private long lastUpdateTime = 0;

    /**
     * Returns true for both a null list and an empty one.
     */
    public boolean isEmpty() {
        return subscriptions == null || subscriptions.isEmpty();
    }
}
