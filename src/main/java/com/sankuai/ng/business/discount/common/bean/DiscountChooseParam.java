/*
 * Carries an order and the screen it was opened from into discount selection, optionally with
 * campaign ids that should be applied automatically.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

public class DiscountChooseParam {
    Order order;
    DiscountShowFrom fromWhere;
    //需要自动使用的优惠
    List<Long> autoUseCampaignIds;


    public DiscountChooseParam(Order order, DiscountShowFrom fromWhere) {
        // Delegates with a null id list, so getAutoUseCampaignIds() returns null rather than an
        // empty list for params made this way.
        this(order, fromWhere, null);
    }

    public DiscountChooseParam(Order order, DiscountShowFrom fromWhere,List<Long> autoUseCampaignIds) {
        this.order = order;
        this.fromWhere = fromWhere;
        // Keeps the caller's list reference without copying it.
        this.autoUseCampaignIds = autoUseCampaignIds;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public DiscountShowFrom getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(DiscountShowFrom fromWhere) {
        this.fromWhere = fromWhere;
    }

    public List<Long> getAutoUseCampaignIds() {
        return autoUseCampaignIds;
    }

    public void setAutoUseCampaignIds(List<Long> autoUseCampaignIds) {
        this.autoUseCampaignIds = autoUseCampaignIds;
    }
}
