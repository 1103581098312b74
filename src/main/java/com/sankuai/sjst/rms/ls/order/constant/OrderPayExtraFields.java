/*
 * Holds the string keys under which payment records keep their extra fields. They are constants on
 * an interface, so they are implicitly public, static and final, and every caller that reads or
 * writes such a field uses one spelling. The keys cover amounts and balances, foreign-currency
 * values, coupon and deal data, revocation and refund details, query counters and payment
 * metadata. No code runs here. The values matter only as keys, so changing a string stops lookups
 * from finding data already stored under the old key.
 */
package com.sankuai.sjst.rms.ls.order.constant;

public interface OrderPayExtraFields {
    String POINTNUM = "pointNum";

    String GIFTMONEY = "giftMoney";

    String INCOME = "income";

    String EXPENSE = "expense";

    /**
     * Same string as VIP_DEPOSIT_MONEY, so both constants address one entry.
     */
    String DEPOSITMONEY = "depositMoney";

    String EXPIRED_DATE = "expiredDate";

    String MONETARY_SYMBOL = "monetarySymbol";

    String MONETARY_CODE = "monetaryCode";

    String MONETARY_UNIT = "monetaryUnit";

    String EXCHANGE_RATE = "exchangeRate";

    String FOREIGN_CURRENCY_INCOME = "foreignCurrencyIncome";

    String FOREIGN_CURRENCY_EXPENSE = "foreignCurrencyExpense";

    String TEMPLATE_ID = "templateId";

    String CHECKOUT_RULE = "checkoutRule";

    String RECEIPT_FLAG = "receiptFlag";

    String DEPOSIT_ID = "depositId";

    String GIFT_CARD_ID = "giftCardId";

    String ENCRYPTED_CODE = "encryptedCode";

    String GIFT_CARD_NO = "giftCardNo";

    String DEPOSIT_INCOME = "depositIncome";

    String DEPOSIT_EXPENSE = "depositExpense";

    String GIFT_INCOME = "giftIncome";

    String GIFT_EXPENSE = "giftExpense";

    String SERVICE_FEE_EXPENSE = "serviceFeeExpense";

    /**
     * 支付方式
     */
    String PAY_METHOD = "payMethod";

    String TYPE_CODE = "typeCode";

    String THIRD_GIFT_CARD_VIP_ID = "thirdGiftCardVipId";

    String REVOKE_TIME = "revokeTime";

    String IS_OFFLINE = "isOffline";

    String VOUCHER_INCOME = "voucherIncome";

    String BALANCE = "balance";

    /**
     * Equal to DEPOSITMONEY, so a value written through either constant is read back through the
     * other.
     */
    String VIP_DEPOSIT_MONEY = "depositMoney";

    /**
     * 优惠券相关 开始
     */
    String VOUCHER_THRESHOLD_AMOUNT = "thresholdAmount";

    String COUPON_CODE = "couponCode";

    String DEAL_VALUE = "dealValue";

    String DEAL_TITLE = "dealTitle";

    /**
     * Same key as DEAL_TITLE, so writing one overwrites the other.
     */
    String GROUPON_NAME = "dealTitle";

    String DEAL_PRICE = "dealPrice";

    /**
     * Spelled with a lowercase n, unlike the pTradeNo key in RefundOrderPayExtraFields; string
     * keys compare case-sensitively, so the two name separate entries.
     */
    String P_TRADE_NO = "pTradeno";

    String COUPON_DEAL_ID = "couponDealId";

    String COUPON_BUY_PRICE = "couponBuyPrice";

    String COUPON_PLATFORM = "couponPlatform";

    String COUPON_TYPE = "couponType";

    String KS_ORDER_ID = "ksOrderId";

    String COUPON_COUNT = "couponCount";

    String COUPON_ERR_MSG = "couponErrMsg";

    /**
     * 优惠券相关 结束
     */

    String IS_TEMP_PAY = "isTempPay";

    /**
     * 一级撤单errorCode
     */
    String FIRST_LEVEL_CODE = "firstLevelCode";

    String REVOKE_SOURCE = "revokeSource";

    String REASON = "reason";

    String REMARKS = "remarks";

    String QUERY_PAY_RESULT_COUNT = "queryPayResultCount";

    String QUERY_REFUND_RESULT_COUNT = "queryRefundResultCount";

    String CAN_CHANGE = "canChange";

    // 商家优惠金额
    String MERCHANT_DISCOUNT_AMOUNT = "merchantDiscountAmount";

    String CHANNEL_PLATFORM_DISCOUNT_AMOUNT = "channelPlatformDiscountAmount";

    String INCLUDE_CASH = "includeCash";

    /**
     * 支付相关信息
     */
    String VERIFY_TOKEN = "verifyToken";

    // 支付二维码地址
    String ORDER_QR_CODE = "orderQrCode";

    /**
     * Named in lower camel case unlike its neighbours, but it is still a constant like the rest.
     */
    String qrType = "qrType";

    String SETTLEMENT_AMOUNT = "settlementAmount";

    /**
     * 是否分担优惠
     */
    String SHARED_WITH_DISCOUNT = "sharedWithDiscount";

    String PAY_DETAIL_TYPE = "payDetailType";

    /**
     * 订单收款操作源类型
     */
    String SOURCE_OS = "sourceOS";
    /**
     * 抹零规则快照
     */
    String CHECKOUT_RULE_SNAPSHOT = "checkoutRuleSnapshot";

    String PAY_DETAIL = "payDetail";

    //对账模块使用的小票类型
    String ORDER_CODE_VERIFICATION = "orderCodeVerification";
    /**
     * 该支付的退款批次号
     */
    String REFUND_BATCH_NO = "refundBatchNo";

    /**
     * 支付单的支付业务结果状态
     */
    String PAY_EXCEPTION_TYPE = "payExceptionType";

    /**
     * 2c、2c2的场景名称
     */
    String PAY_SCENE_NAME = "paySceneName";

    String REFUND_SKU_DETAILS = "refundSkuDetails";

    /**
     * 外币支付金额
     */
    String FOREIGN_CURRENCY_PAYED = "foreignCurrencyPayed";
}
