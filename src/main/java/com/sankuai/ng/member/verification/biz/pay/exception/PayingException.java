/*
 * Signals that a collection has not yet been confirmed, keeping the query request for a later
 * check; unlike the cancel case, it keeps the cause's error message.
 */
package com.sankuai.ng.member.verification.biz.pay.exception;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;

/**
 * 收单操作未完成异常
 */
public class PayingException extends MemberException {

    //后续查询需要使用的参数
    private PayQueryReq payQueryReq;

    public PayingException(Throwable throwable, Order payingOrder, PayQueryReq payQueryReq) {
        // A null payQueryReq throws a NullPointerException here.
        super(throwable, payQueryReq.orderVersion);
        // With a null order, the order stays null and isPlaceOrder stays false.
        if (null != payingOrder) {
            this.setOrder(payingOrder, true);
        }
        this.payQueryReq = payQueryReq;
    }

    public PayQueryReq getPayQueryReq() {
        return payQueryReq;
    }

    public void setPayQueryReq(PayQueryReq payQueryReq) {
        this.payQueryReq = payQueryReq;
    }

    @Override
    public String toString() {
        return super.toString() + "|| PayingException{" +
            "payQueryReq=" + payQueryReq +
            '}';
    }
}
