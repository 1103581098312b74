/*
 * Supplies the five component converters for the member order full-free (gift on reaching a
 * threshold) campaign to AbstractCampaignConverter, one through each overridden protected getter.
 * The promotion builder, the old-to-new discount detail converter and both match result converters
 * are the plain OrderFullFree ones. Only the new-to-old discount detail converter comes from the
 * membercampaign package. The class keeps no state, and each getter returns a shared INSTANCE.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullFreeCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullFreeOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign.MemberOrderFullFreeNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullFreeCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullFreeCampaignMatchResultOldToNewConverter;

/**
 * 满赠活动适配器
 */
public class MemberOrderFullFreeCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared singleton; the class has no fields, so one instance serves all callers.
     */
    public static final MemberOrderFullFreeCampaignConverter INSTANCE = new MemberOrderFullFreeCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderFullFreeCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Reads old details with the plain full-free converter, so changes to it also affect
        // non-member full-free handling.
        return OrderFullFreeOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        // The only member-specific piece of this converter; it is paired with the plain old-to-new
        // converter above.
        return MemberOrderFullFreeNewToOldDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // Both match result directions use the plain OrderFullFree converters.
        return OrderFullFreeCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return OrderFullFreeCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
