/*
 * Pairs a goods action with either a goods list or a result event. Each constructor fills one of
 * the two and leaves the other null, and the setters can fill either one later.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoodsActionRequest {
    private GoodsAction action;
    private OpResultEvent event;

    /**
     * createEventContext in ShoppingCartCampaignHelper treats a non-empty list here as a change in
     * goods count.
     */
    private List<IGoods> goods;

    public GoodsAction getAction() {
        return action;
    }

    public OpResultEvent getEvent() {
        return event;
    }

    public GoodsActionRequest(GoodsAction action, List<IGoods> goods) {
        this.action = action;
        this.goods = goods;
    }

    public GoodsActionRequest(@NotNull GoodsAction action, @NotNull OpResultEvent event) {
        this.action = action;
        this.event = event;
    }

    public void setAction(GoodsAction action) {
        this.action = action;
    }

    public void setEvent(OpResultEvent event) {
        this.event = event;
    }

    public List<IGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<IGoods> goods) {
        this.goods = goods;
    }
}
