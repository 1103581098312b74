/*
 * Reuses the order full-free campaign calculation unchanged and only relabels its results as a
 * member campaign, by overwriting the inherited discount-type field in the constructor.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.OrderFullFreeCampaignCalculator;

public class MemberOrderFullFreeCampaignCalculator extends OrderFullFreeCampaignCalculator {

    public MemberOrderFullFreeCampaignCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
        GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.MEMBER_ORDER_FULL_FREE_CAMPAIGN;
    }

}
