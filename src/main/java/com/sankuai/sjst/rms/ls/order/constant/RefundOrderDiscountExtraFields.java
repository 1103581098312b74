/*
 * Gathers the key strings for extra fields on a refund discount record, including the original
 * order's payment number.
 */
package com.sankuai.sjst.rms.ls.order.constant;

public interface RefundOrderDiscountExtraFields {
    String DISCOUNT_NAME = "discountName";

    String REFUND_TRADE_NO = "refundTradeNo";

    String REFUND_NO = "refundNo";

    /*
    原单的支付号
     */
    String TRADENO = "tradeNo";
}
