package com.sankuai.sjst.rms.ls.config.constant;

/**
 * 结算规则常量
 */
public class SettlementRuleConstants {

    /**
     * 商家优惠金额字段
     */
    public static final String MERCHANT_DISCOUNT = "merchantDiscountAmount";

    /**
     * 渠道优惠金额字段
     */
    public static final String CHANNEL_DISCOUNT = "channelPlatformDiscountAmount";

    /**
     * 商家收入字段
     */
    public static final String ITEM_MERCHANT_INCOME = "merchantIncome";

    /**
     * 商家优惠字段
     */
    public static final String ITEM_MERCHANT_DISCOUNT = "merchantDiscount";

    /**
     * 渠道收入字段
     */
    public static final String ITEM_CHANNEL_INCOME = "channelIncome";

    /**
     * 渠道优惠字段
     */
    public static final String ITEM_CHANNEL_DISCOUNT = "channelDiscount";

}
