/*
 * Specializes the goods special-price campaign calculator for CRM point-buy campaigns. The
 * constructor tags instances with the member CRM point-buy discount type and campaign type.
 * initMatchResult makes each matched campaign produce a MemberCrmPointMatchResult instead of the
 * parent's result type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc.GoodsSpecialCampaignCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberCrmPointMatchResult;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

public class MemberCrmPointBuyCalculator extends GoodsSpecialCampaignCalculator {
    public MemberCrmPointBuyCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
        // Both values are assigned after super(...) returns, so they are the ones in force once
        // construction finishes.
        this.globalDiscountType = GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN;
        super.setCampaignType(CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign campaign) {
        // The cast assumes every campaign reaching here is a GoodsSpecialCampaign; any other
        // subtype throws ClassCastException.
        return new MemberCrmPointMatchResult((GoodsSpecialCampaign) campaign);
    }
}
