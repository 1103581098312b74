/*
 * Groups an order's code, id and source enum with its list of refund orders. Every field is
 * private with a plain getter and setter, nothing is derived, and refunds stays null until
 * setRefunds is called.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.List;

public class OrderSourceGroupVO {
    private String orderCode;
    private String orderId;
    private OrderSourceEnum source;
    /**
     * Holds RefundOrderVO entries, each carrying a refund number, reason, status and payment rows.
     */
    private List<RefundOrderVO> refunds;
    public OrderSourceEnum getSource() {
        return source;
    }
    public void setSource(OrderSourceEnum source) {
        this.source = source;
    }
    public String getOrderId() {
        return orderId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public List<RefundOrderVO> getRefunds() {
        return refunds;
    }
    public void setRefunds(List<RefundOrderVO> refunds) {
        this.refunds = refunds;
    }
}
