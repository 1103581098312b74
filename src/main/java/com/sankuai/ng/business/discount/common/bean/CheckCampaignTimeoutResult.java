/*
 * Result of a campaign-timeout check: the resulting order and two flags, one for whether the order
 * was modified and one for whether its discounts changed. getLsOrder converts the order back into
 * the other order type when needed.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

public class CheckCampaignTimeoutResult {
    private Order order;
    private boolean modified;
    private boolean discountChanged;

    public Order getOrder() {
        return order;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isDiscountChanged() {
        return discountChanged;
    }

    public com.sankuai.sjst.rms.ls.order.bo.Order getLsOrder() {
        // Runs the order converter's to() on every call, wrapping the order in an OrderTO and
        // unwrapping it, and returns null when no order is held. Callers reading it repeatedly
        // repeat the conversion each time.
        return order != null ? ((OrderTO) ConverterFactory.getOrderConverter().to(order)).getOrder() : null;
    }

    public CheckCampaignTimeoutResult(Order order,  boolean modified,boolean discountChanged) {
        this.order = order;
        this.modified = modified;
        this.discountChanged = discountChanged;
    }

    @Override
    public String toString() {
        return "CheckCampaignTimeoutResult{" +
                "order='" + (order != null ? order.toString() : "null") + '\'' +
                ", modified=" + modified +
                ", discountChanged=" + discountChanged +
                '}';
    }
}
