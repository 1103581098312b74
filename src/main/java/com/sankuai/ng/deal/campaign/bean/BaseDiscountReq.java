/*
 * Abstract base for discount requests. It holds the action, the order id, an optional order object
 * and the place-state flag, and exposes them through DiscountActionInfo. Subclass builders write
 * these protected fields directly, and subclasses add their own titles to the action description.
 */
package com.sankuai.ng.deal.campaign.bean;

import com.sankuai.ng.deal.common.sdk.campaign.DiscountActionInfo;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public abstract class BaseDiscountReq implements DiscountActionInfo {
    protected DiscountReqAction action;

    protected String  orderId;
    //是否需要将订单 折扣状态由 unsaved 改为 placed
    protected boolean isNeedSetPlaceState;

    /**
     * 如果使用此字段，内部逻辑需要注意，请保证order非空，否则请使用orderId 作为订单的唯一标示
     */
    protected Order   order;

    public DiscountReqAction getAction() {
        return action;
    }

    public void setAction(DiscountReqAction action) {
        this.action = action;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public Order getOrder() {
        return this.order;
    }

    @Override
    public boolean isNeedChangeDiscountStateToPlace() {
        return isNeedSetPlaceState;
    }

    @Override
    public String getActionDes() {
        // A null action gives an empty description instead of failing.
        return action == null ?  "" : action.getActionDes();
    }
}
