/*
 * Signals that a cancel has not yet been confirmed. It keeps the query request needed to check
 * again and sets a fixed prompt telling the user to press the query button.
 */
package com.sankuai.ng.member.verification.biz.pay.exception;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;

/**
 * 撤销操作未完成异常
 */
public class CancelingException extends MemberException {

    //后续查询需要使用的参数
    private PayQueryReq payQueryReq;

    public CancelingException(Throwable throwable, Order payingOrder, PayQueryReq payQueryReq) {
        // payQueryReq is dereferenced before anything else, so a null request fails with a
        // NullPointerException.
        super(throwable, payQueryReq.orderVersion);
        if (null != payingOrder) {
            this.setOrder(payingOrder, true);
        }
        // This runs after the super constructor, so it replaces any message copied from the cause.
        errorMsg("暂未查询到撤销结果，请点击查询按钮再次进行查询");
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
        return super.toString() + " || CancelingException{" +
            "payQueryReq=" + payQueryReq +
            '}';
    }
}
