package com.sankuai.ng.checkout.service.common.exception.cancel;

import com.sankuai.ng.checkout.service.common.exception.PayBaseException;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * Description : 支付撤销结果未知异常（撤销中或没有查询到撤销结果）
 */
public class PayCancelUnknownResultException extends PayBaseException {

    private String payNo;
    private String tradeNo;
    private OrderPay refundOrderPay;

    /**
     * payNo, tradeNo and the refund pay stay null with this constructor.
     */
    public PayCancelUnknownResultException(String message) {
        super(message, true, false);
    }

    /**
     * Keeps the refund pay record so the caller can query its cancel result again.
     */
    public PayCancelUnknownResultException(String message, String payNo, String tradeNo, OrderPay refundOrderPay) {
        this(message);
        this.payNo = payNo;
        this.tradeNo = tradeNo;
        this.refundOrderPay = refundOrderPay;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public OrderPay getRefundOrderPay() {
        return refundOrderPay;
    }
}
