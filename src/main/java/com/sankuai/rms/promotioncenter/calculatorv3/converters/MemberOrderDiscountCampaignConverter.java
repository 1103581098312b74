/*
 * Supplies the five component converters for the member whole-order discount campaign to
 * AbstractCampaignConverter, one through each overridden protected getter. The promotion builder
 * and both match result converters are the plain order-discount ones, shared with non-member order
 * discounts. Both discount detail converters, old to new and new to old, come from the
 * membercampaign package, so only the detail conversion is specific to members. The class keeps no
 * state, and each getter returns a shared INSTANCE.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign.MemberOrderDiscountCampaignNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign.MemberOrderDiscountCampaignOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderDiscountCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderDiscountCampaignMatchResultOldToNewConverter;

/**
 * @description:会员整单折扣活动适配器
 **/
public class MemberOrderDiscountCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared singleton; the class has no fields, so one instance serves all callers.
     */
    public static final MemberOrderDiscountCampaignConverter INSTANCE = new MemberOrderDiscountCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderDiscountCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Member-specific in both detail directions, unlike MemberGoodsDiscountCampaignConverter,
        // which has a member-specific converter only for new to old.
        return MemberOrderDiscountCampaignOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return MemberOrderDiscountCampaignNewToOldDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // Plain order-discount match result converters serve both directions; the member variant
        // adds none of its own here.
        return OrderDiscountCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return OrderDiscountCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
