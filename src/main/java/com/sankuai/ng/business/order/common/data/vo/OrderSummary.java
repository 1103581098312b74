/*
 * Declares a read-only view of an order, made only of getters and boolean queries: ids and order
 * number, status, receivable and total amounts as long, source, business type, version and type.
 * It also reports whether a refund order exists and whether the base data is empty.
 */
package com.sankuai.ng.business.order.common.data.vo;

import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

public interface OrderSummary {

    /**
     * 订单id
     */
    String getOrderId();

    /**
     * 订单号
     */
    String getOrderNo();

    /**
     * 开票订单id
     */
    String getInvoiceOrderId();


    /**
     * 订单状态
     */
    int getOrderStatus();

    /**
     * 应收金额
     */
    long getReceivable();


    /**
     * 订单来源{@link OrderSourceEnum}
     */
    OrderSourceEnum getOrderSource();

    /**
     * 金额
     */
    long getAmount();

    /**
     * 业务类型
     */
    int getBusinessType();


    /**
     * 是否有退单
     */
    boolean hasRefundOrder();

    /**
     * 是否是空订单
     */
    boolean isOrderBaseEmpty();

    /**
     * 订单版本
     */
    int getOrderVersion();

    /**
     * 订单类型
     */
    int getType();
}
