/*
 * Holds string constants used as keys for extra discount fields, each value being its constant's
 * name in lower camel case, for example REAL_DISCOUNT_AMT maps to realDiscountAmt and DEBT_ACCOUNT
 * to debtAccount. Changing a value changes the key name itself, not just the constant.
 */
package com.sankuai.rmsbill.orderbill.thrift.constants;

public interface DiscountFieldKeys {
    /**
     * 实际优惠金额
     * */
    String REAL_DISCOUNT_AMT = "realDiscountAmt";

    /**
     * 促销参加关联项id集合
     */
    String ITEM_NOS = "itemNos";

    String CHECKOUT_RULE = "checkoutRule";

    /**
     * 是否手动操作
     * */
    String MANUAL = "manual";

    String ORIGIN_DETAIL_NO = "originDetailNo";

    String MEMBER_STORE_BALANCE = "memberStoreBalance";

    String MEMBER_GIVED_BALANCE = "memberGivedBalance";

    String MEMBER_POINT_NUM = "memberPointNum";

    String COUPON_CODE = "couponCode";

    String TRADE_NO = "tradeNo";

    String REFUND_TRADE_NO = "refundTradeNo";

    String COUPON_BUY_PRICE = "couponBuyPrice";

    String WM_SETTLEMENT = "wmSettlement";

    String WM_PLATFORM = "wmPlatform";

    String WM_OTHER = "wmOther";

    String WM_REFUND = "wmRefund";

    String DEBT_ACCOUNT = "debtAccount";
}
