package com.sankuai.erp.waiter.ng.campaign.data;

import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;

/**
 * 优惠选择列表的一项：一个活动（或已用的自定义优惠）生成的订单优惠，及它在当前订单上的状态。
 */
public class CampaignItem {

    /**
     * 已用在订单上（选中）
     */
    public static final int STATE_SELECTED = 0;
    /**
     * 可用，未选
     */
    public static final int STATE_UNSELECTED = 1;
    /**
     * 与已用的优惠互斥，不可选
     */
    public static final int STATE_DISABLED = 2;

    private OrderDiscount discount;
    private int state = STATE_UNSELECTED;
    private long dishId;

    public CampaignItem() {
    }

    public CampaignItem(OrderDiscount discount, int state) {
        this.discount = discount;
        this.state = state;
    }

    public OrderDiscount getDiscount() {
        return discount;
    }

    public void setDiscount(OrderDiscount discount) {
        this.discount = discount;
    }

    /**
     * 同 {@link #getDiscount()}
     */
    public OrderDiscount getOrderDiscount() {
        return discount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * 点击时的动作（列表点击先切换状态再通知）：0 表示点成选中（应用），1 表示点成未选（取消）
     */
    public int getMode() {
        return state == STATE_SELECTED ? 0 : 1;
    }

    /**
     * 该优惠涉及的菜（点单页传入的菜品 id），没有时为 0
     */
    public long getDishId() {
        return dishId;
    }

    public void setDishId(long dishId) {
        this.dishId = dishId;
    }
}
