/*
 * Holds the lowest and highest campaign discount rate values, 0 and 99.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

public class PromotionConstants {

    /**
     * 折扣率最小值
     */
    public static final int MIN_CAMPAIGN_DISCOUNT_RATE = 0;

    /**
     * 折扣率最大值
     */
    public static final int MAX_CAMPAIGN_DISCOUNT_RATE = 99;

}
