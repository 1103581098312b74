/*
 * Holds the discounts found no longer usable on an order, split into stopped and expired lists,
 * and turns them into the discount numbers to remove. Either list may be null. Both query methods
 * treat null the same as empty.
 */
package com.sankuai.ng.deal.campaign.bean;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查失效活动的结果
 */
public class ExpireCampaignCheckResult {
    // 已经停档的卷
    List<OrderDiscount> stopped;
    // 已经过期的卷
    List<OrderDiscount> expired;

    public ExpireCampaignCheckResult() {
    }

    public ExpireCampaignCheckResult(List<OrderDiscount> stopped, List<OrderDiscount> expired) {
        this.stopped = stopped;
        this.expired = expired;
    }

    public List<OrderDiscount> getStopped() {
        return stopped;
    }

    public void setStopped(List<OrderDiscount> stopped) {
        this.stopped = stopped;
    }

    public List<OrderDiscount> getExpired() {
        return expired;
    }

    public void setExpired(List<OrderDiscount> expired) {
        this.expired = expired;
    }

    public boolean hasDisableCampaign() {
        return !CollectionUtils.isEmpty(stopped) || !CollectionUtils.isEmpty(expired);
    }

    /**
     * Stopped numbers come first, then expired ones, with no deduplication. Example: one stopped
     * and two expired give a list of three. The result is never null, only possibly empty.
     */
    public List<String> getShouldRemovedDiscountNos() {
        List<String> removeNos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(stopped)) {
            for (OrderDiscount discount : stopped) {
                removeNos.add(discount.getDisCountNo());
            }
        }
        if (!CollectionUtils.isEmpty(expired)) {
            for (OrderDiscount discount : expired) {
                removeNos.add(discount.getDisCountNo());
            }
        }
        return removeNos;
    }
}
