/*
 * Defines the key strings stored on a refund payment record for the main and gift amounts to
 * refund, the exception-pay link, the original trade number and a retry pay number.
 */
package com.sankuai.sjst.rms.ls.order.constant;

/**
 * 退款支付单额外信息字段常量类
 */
public interface RefundOrderPayExtraFields {

    /**
     * 本次需要退款的主体退款金额
     */
    String REFUND_MAIN_MONEY = "refundMainMoney";

    /**
     * 本次需要退款的赠送金额
     */
    String REFUND_GIFT_MONEY = "refundGiftMoney";

    /**
     * 异常支付标识退款支付关系
     */
    String EXCEPTION_PAY_MARK = "exceptionPayMark";


    /**
     * 支付单号trade_no
     */
    String P_TRADE_NO = "pTradeNo";

    /**
     * 重试退款pay_no
     */
    String RETRY_REFUND_PAY_NO = "retryRefundPayNo";

    String REFUND_PAY_EXCEPTION_TYPE = "refundPayExceptionType";
}
