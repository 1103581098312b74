/*
 * Supplies the five component converters for the member order multi-discount campaign to
 * AbstractCampaignConverter, one through each overridden protected getter. The promotion builder
 * and both match result converters are the plain OrderMultiDiscount ones. Both discount detail
 * converters come from the membercampaign package, so the member-specific handling lies in the
 * detail conversion, as in MemberOrderDiscountCampaignConverter. The class keeps no state, and
 * each getter returns a shared INSTANCE.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderMultiDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign.MemberOrderMultiDiscountCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign.MemberOrderMultiDiscountCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderMultiDiscountCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderMultiDiscountCampaignMatchResultOldToNewConverter;

public class MemberOrderMultiDiscountCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared singleton; the class has no fields, so one instance serves all callers.
     */
    public static final MemberOrderMultiDiscountCampaignConverter INSTANCE = new MemberOrderMultiDiscountCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderMultiDiscountCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Member-specific converter for reading old-version details; it is paired with the member
        // new-to-old converter below.
        return MemberOrderMultiDiscountCampaignOldToNewDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return MemberOrderMultiDiscountCampaignNewToOldDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // Plain multi-discount match result converter, also shared with the old-to-new direction
        // below.
        return OrderMultiDiscountCampaignMatchResultNewToOldConverter.INSTANCE;

    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return OrderMultiDiscountCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
