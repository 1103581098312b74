/*
 * Describes one discount on an order item with two text fields, activityType and discountTag. They
 * are public and also reachable through accessors. DishItem.copy reads both through the getters
 * and rebuilds each discount as a new instance.
 */
package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import android.support.annotation.Keep;

@Keep
public class AcceptOrderItemDiscountTO {
    /**
     * 价格优惠明细Id
     */
    public String activityType;
    /**
     * discountTag is copied separately from activityType, so the two can differ freely.
     */
    public String discountTag;

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getDiscountTag() {
        return discountTag;
    }

    public void setDiscountTag(String discountTag) {
        this.discountTag = discountTag;
    }
}
