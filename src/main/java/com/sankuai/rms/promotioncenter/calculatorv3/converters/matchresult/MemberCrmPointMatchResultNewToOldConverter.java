/*
 * Builds the MemberCrmPointMatchResult variant of the goods-special old result. It wraps the
 * promotion's original campaign, which must be a GoodsSpecialCampaign, and hands it to the
 * inherited convertByMatchResult. That method does all the copying of usability, reasons,
 * condition goods and counts.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberCrmPointMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

public class MemberCrmPointMatchResultNewToOldConverter extends GoodsSpecialCampaignMatchResultNewToOldConverter {

    /**
     * This static field hides the parent's INSTANCE, so callers must name this class to get the
     * member CRM point behaviour.
     */
    public static MemberCrmPointMatchResultNewToOldConverter INSTANCE =  new MemberCrmPointMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign oldCampaign) {

        if (commonMatchResult == null) {
            return null;
        }

        Promotion promotion = commonMatchResult.getPromotion();

        MemberCrmPointMatchResult memberCrmPointMatchResult =
                new MemberCrmPointMatchResult((GoodsSpecialCampaign)promotion.getOriginalCampaign());
        // The cast holds because convertByMatchResult returns the same object it was given.
        return (MemberCrmPointMatchResult) super.convertByMatchResult(memberCrmPointMatchResult, commonMatchResult, oldCampaign);
    }

}
