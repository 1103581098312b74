/*
 * Groups an order, its online pay SDK parameters and one order payment into one mutable object.
 * Each field is set on its own and stays null until set, so the three can be captured and passed
 * on together.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.entity;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

public class ScanPaySnapshot {
    private Order order;
    private OnlinePaySdkParam paySdkParam;

    private OrderPay orderPay;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public OnlinePaySdkParam getPaySdkParam() {
        return paySdkParam;
    }

    public void setPaySdkParam(OnlinePaySdkParam paySdkParam) {
        this.paySdkParam = paySdkParam;
    }

    public OrderPay getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(OrderPay orderPay) {
        this.orderPay = orderPay;
    }
}
