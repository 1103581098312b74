/*
 * Carries the outcome of preparing a pay: the latest order version, the order, and whether an
 * order was created along the way.
 */
package com.sankuai.ng.member.verification.biz.pay.params;

import com.sankuai.sjst.rms.ls.order.bo.Order;

import lombok.Data;

@Data
public class PayBizResult {
    private Integer orderVersion;
    //是否伴随创建订单
    private boolean isPlaceOrder;

    private Order order;

    /**
     * Keeps the order's version and this field equal; before an order is assigned, only the field
     * is updated.
     */
    public void setOrderVersionValue(int orderVersion) {
        if (null != this.order) {
            this.order.setOrderVersion(orderVersion);
        }
        this.orderVersion = orderVersion;
    }

    public void assignOrder(Order order) {
        this.order = order;
    }
}
