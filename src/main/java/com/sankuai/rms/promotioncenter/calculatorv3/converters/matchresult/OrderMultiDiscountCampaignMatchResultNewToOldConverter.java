/*
 * Converts a common new match result back into an old multi-discount match result. The old
 * campaign comes from the promotion's original campaign, not from the originCampaign argument.
 * Only the usable flag and the unusable reasons are copied, and the reasons are then rewritten
 * against the promotion; discount plans in the new result are not carried back.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderMultiDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

public class OrderMultiDiscountCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {
    public static final OrderMultiDiscountCampaignMatchResultNewToOldConverter INSTANCE = new OrderMultiDiscountCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult matchResult, AbstractCampaign originCampaign) {
        // A result without a promotion yields null, since the old campaign can only be reached
        // through the promotion.
        if (matchResult == null || matchResult.getPromotion() == null) {
            return null;
        }
        // Assumes the promotion was built from a multi-discount campaign; any other original
        // campaign fails this cast.
        OrderMultiDiscountCampaign oldCampaign = (OrderMultiDiscountCampaign) matchResult.getPromotion().getOriginalCampaign();
        OrderMultiDiscountMatchResult oldMatchResult = new OrderMultiDiscountMatchResult(oldCampaign);
        oldMatchResult.setUsable(matchResult.isUsable());
        oldMatchResult.setUnusableReasonList(matchResult.getUnusableReasonList());
        // Must come after the list is set, because it rewrites the list read back from the old
        // result, using the promotion for context.
        UnusableReasonUtilsV2.rewriteUnusableReasonList(oldMatchResult.getUnusableReasonList(), matchResult.getPromotion());
        return oldMatchResult;
    }
}
