/*
 * Mutable holder for one online payment attempt. It is built from an order and a request id. The
 * pay id, online pay response and SDK parameters are stored later through setters.
 * PayContextErrorConsumer and ScanPayContextMapper receive the same instance, so later stages can
 * read what earlier ones stored.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.entity;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;

public class PayOrderContext {
    private Order order;
    private Long payId;
    private OnlinePayResp onlinePayResp;
    private int retryCount;
    private Long requestId;
    private OnlinePaySdkParam paySdkParam;

    public PayOrderContext() {

    }

    public PayOrderContext(Order order, Long requestId) {
        this.order = order;
        this.requestId = requestId;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Reads through to the order, so calling it before an order is set, as after the no-argument
     * constructor, throws NullPointerException.
     */
    public String getOrderId() {
        return order.getOrderId();
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Long getPayId() {
        return payId;
    }

    public void setPayId(Long payId) {
        this.payId = payId;
    }

    public OnlinePayResp getOnlinePayResp() {
        return onlinePayResp;
    }

    public void setOnlinePayResp(OnlinePayResp onlinePayResp) {
        this.onlinePayResp = onlinePayResp;
    }

    public OnlinePaySdkParam getPaySdkParam() {
        return paySdkParam;
    }

    public void setPaySdkParam(OnlinePaySdkParam paySdkParam) {
        this.paySdkParam = paySdkParam;
    }

    public Long getRequestId() {
        return requestId;
    }

    /**
     * Takes a primitive long that is boxed into the Long field, so this setter can never put the
     * id back to null.
     */
    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }
}
