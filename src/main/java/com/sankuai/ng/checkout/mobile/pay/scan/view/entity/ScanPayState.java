/*
 * Mutable state of one scan payment. It holds the order, SDK parameters and order payment in use,
 * plus an error message. Four flags, paying, finished, repay and unusual, all start false. Every
 * value changes only through its own setter, and no method resets several at once.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.entity;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

public class ScanPayState {
    private Order order;
    private OnlinePaySdkParam paySdkParam;
    private OrderPay orderPay;
    /**
     * Null until set, and nothing clears it later, so a message from an earlier failure remains
     * until it is overwritten.
     */
    private String errorMessage;
    /**
     * Nothing here links paying and finished; setting one leaves the other unchanged, so both can
     * be true at the same time.
     */
    private boolean paying = false;
    private boolean finished = false;
    /**
     * 需要重新发起支付（放弃查询或撤销原交易后）
     */
    private boolean repay = false;
    /**
     * 支付结果存在异常，需要向云端打标
     */
    private boolean unusual = false;

    public Order getOrder()

    {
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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public OrderPay getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(OrderPay orderPay) {
        this.orderPay = orderPay;
    }

    public boolean isPaying() {
        return paying;
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isRepay() {
        return repay;
    }

    public void setRepay(boolean repay) {
        this.repay = repay;
    }

    public boolean isUnusual() {
        return unusual;
    }

    public void setUnusual(boolean unusual) {
        this.unusual = unusual;
    }
}
