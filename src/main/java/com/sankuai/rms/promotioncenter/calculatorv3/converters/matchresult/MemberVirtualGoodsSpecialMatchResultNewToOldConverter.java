/*
 * Builds the MemberVirtualGoodsSpecialMatchResult variant of the goods-special old result. It
 * wraps the promotion's original campaign, which must be a GoodsSpecialCampaign, and lets the
 * inherited convertByMatchResult copy usability, reasons, condition goods and discount counts.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberVirtualGoodsSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

public class MemberVirtualGoodsSpecialMatchResultNewToOldConverter extends GoodsSpecialCampaignMatchResultNewToOldConverter {

    /**
     * This static field hides the parent's INSTANCE; referring to the parent class's INSTANCE
     * would give the plain goods-special conversion instead.
     */
    public static MemberVirtualGoodsSpecialMatchResultNewToOldConverter INSTANCE =
            new MemberVirtualGoodsSpecialMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign oldCampaign) {

        if (commonMatchResult == null) {
            return null;
        }

        Promotion promotion = commonMatchResult.getPromotion();

        MemberVirtualGoodsSpecialMatchResult memberVirtualGoodsSpecialMatchResult =
                new MemberVirtualGoodsSpecialMatchResult((GoodsSpecialCampaign)promotion.getOriginalCampaign());
        // The cast is safe because the parent method fills and returns the very object passed in.
        return (MemberVirtualGoodsSpecialMatchResult) super.convertByMatchResult(memberVirtualGoodsSpecialMatchResult, commonMatchResult, oldCampaign);
    }

}
