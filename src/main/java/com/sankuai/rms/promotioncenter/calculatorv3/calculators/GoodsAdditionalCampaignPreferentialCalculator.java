/*
 * A special-price calculator that differs from its parent only in two hook answers: a discount
 * amount below zero is allowed, and the discount count needs no update.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

public class GoodsAdditionalCampaignPreferentialCalculator extends SpecificPricePreferentialCalculator {

    public static final GoodsAdditionalCampaignPreferentialCalculator INSTANCE = new GoodsAdditionalCampaignPreferentialCalculator();

    @Override
    protected boolean canDiscountAmountLessThanZero() {
        return true;
    }

    @Override
    protected boolean needUpdateDiscountCount() {
        return false;
    }

}
