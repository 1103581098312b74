/*
 * Carries one price-calculation request into DiscountOrderCalculateManager: the goods action, the
 * refresh event, whether goods counts changed, and the goods touched. The manager stores the
 * subscriber's emitter here when the Observable is subscribed. It then merges every queued request
 * and answers each emitter with one shared response.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

/**
 * 算价请求
 */
public class CalculateRequest {
    /**
     * 请求发起方
     */
    private io.reactivex.ObservableEmitter<CalculateResponse> observer;

    /**
     * 本次触发算价的动作类型
     */
    private GoodsAction action;
    /**
     * 刷新事件类型，也代表着当次算价触发的动作
     */
    private OpResultEvent event;
    /**
     * 本次算价操作是否包含商品数量的变更
     */
    private boolean countChange;

    /**
     * 本次算价操作改变的商品
     */
    private List<IGoods> goods;

    /**
     * Leaves goods null; the manager's merge treats null and empty goods alike and adds nothing.
     */
    public CalculateRequest(GoodsAction action, OpResultEvent event, boolean countChange) {
        this.action = action;
        this.event = event;
        this.countChange = countChange;
    }

    public CalculateRequest(GoodsAction action, OpResultEvent event, boolean countChange, List<IGoods> goods) {
        this.action = action;
        this.event = event;
        this.countChange = countChange;
        this.goods = goods;
    }

    public io.reactivex.ObservableEmitter<CalculateResponse> getObserver() {
        return observer;
    }

    public void setObserver(io.reactivex.ObservableEmitter<CalculateResponse> observer) {
        this.observer = observer;
    }

    public GoodsAction getAction() {
        // A null action reads as CHANGE, so the manager's merge, which combines action types,
        // always gets an action from each request.
        return action == null ? GoodsAction.CHANGE : action;
    }

    public void setAction(GoodsAction action) {
        this.action = action;
    }

    public OpResultEvent getEvent() {
        return event;
    }

    public void setEvent(OpResultEvent event) {
        this.event = event;
    }

    public boolean isCountChange() {
        return countChange;
    }

    public List<IGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<IGoods> goods) {
        this.goods = goods;
    }
}
