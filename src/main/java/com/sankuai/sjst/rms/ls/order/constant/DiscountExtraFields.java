/*
 * Names discount extension fields as string constants. INCOME and EXPENSE carry the same values as
 * the same-named keys in BaseExtraFields, and several values differ from their constant names,
 * e.g. payType for COUPON_PAY_TYPE.
 */
package com.sankuai.sjst.rms.ls.order.constant;

public interface DiscountExtraFields {

    String SOURCE_OS = "sourceOS";
    //应收
    String INCOME = "income";
    //造成的让利(订单级别总让利)
    String EXPENSE = "expense";

    String NON_EXPIRED_CAMPAIGN = "nonExpiredCampaign";
    String MERCHANT_DISCOUNT = "merchantDiscount";
    String CHANNEL_DISCOUNT = "channelDiscount";
    String MERCHANT_INCOME = "merchantIncome";
    String CHANNEL_INCOME = "channelIncome";
    String ORDER_CODE_VERIFICATION = "orderCodeVerification";

    String APPROVER_ID = "approverId";
    String CHECKOUT_RULE = "checkoutRule";
    String CHECKOUT_RULE_SNAPSHOT = "checkoutRuleSnapshot";
    String COUPON_PLATFORM = "couponPlatform";
    String COUPON_PAY_SCENES = "couponPayScenes";
    String COUPON_PAY_TYPE = "payType";
    /**
     * The value tradeNo is a separate key from PAY_TRADE_NO, whose value is payTradeNo.
     */
    String TRADENO = "tradeNo";
    String REFUND_NO = "refundNo";

    String FAIL_REASON = "failReason";

    String PAY_TRADE_NO = "payTradeNo";

    /**
     * QUERY_PAY_RESULT_COUNT and QUERY_REFUND_RESULT_COUNT are two separate keys, one for the pay
     * side and one for the refund side.
     */
    String QUERY_PAY_RESULT_COUNT = "queryPayResultCount";

    String QUERY_REFUND_RESULT_COUNT = "queryRefundResultCount";

    String THIRD_RULE = "thirdRule";

    String INCOME_DISCOUNT_EXTRA_MAP = "incomeDiscountExtraMap";
    String BILL_NO = "billNo";


    String COUPON_INCOME_RULE = "couponIncomeRule";
}
