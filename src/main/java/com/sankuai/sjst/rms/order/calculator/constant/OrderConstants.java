/*
 * Holds string keys named for order-calculation settings, plus one public static boolean,
 * memberAssetSupportVirtualGood. That flag starts false and, being non-final, can be changed by
 * any code, with the change applying JVM-wide.
 */
package com.sankuai.sjst.rms.order.calculator.constant;

public class OrderConstants {

    /**
     * 商品价格计算策略标识
     */
    public static final String GOODS_PRICE_STRATEGY = "goodsPriceStrategy";

    /**
     * 不需要因付款方式变化而进行菜品优惠变化的标识
     */
    public static final String NON_NEED_DEDUCTION_GOODS_BY_PAYMENT = "nonNeedDeductionGoodsByPayment";

    /**
     * 额外会员营销优惠方式
     */
    public static final String EXTRA_MEMBER_DISCOUNT_TYPE = "memberDiscountType";

    /**
     * 额外费用
     */
    public static final String ADDITIONAL_FEE = "additionalFee";

    /**
     * memberAsset 是否支持优惠计算实时支付 flag
     */
    public static boolean memberAssetSupportVirtualGood = false;
}
