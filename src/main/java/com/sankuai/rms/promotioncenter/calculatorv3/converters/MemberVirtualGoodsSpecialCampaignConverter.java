/*
 * Supplies the five component converters for the member virtual-goods special-price campaign to
 * AbstractCampaignConverter, one through each overridden protected getter. Four of the five are
 * member virtual-goods specific converters. The old-to-new match result converter is instead the
 * shared goods-special one, also used by the goods special-price and CRM point-buy converters. The
 * class keeps no state, and each getter returns a shared INSTANCE.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.MemberVirtualGoodsSpecialCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign.MemberVirtualGoodsSpecialNewToOldDiscounTDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign.MemberVirtualGoodsSpecialOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsSpecialCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.MemberVirtualGoodsSpecialMatchResultNewToOldConverter;

public class MemberVirtualGoodsSpecialCampaignConverter extends AbstractCampaignConverter{

    /**
     * Shared singleton; the class has no fields, so one instance serves all callers.
     */
    public static final MemberVirtualGoodsSpecialCampaignConverter INSTANCE = new MemberVirtualGoodsSpecialCampaignConverter();


    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return MemberVirtualGoodsSpecialCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Both discount detail directions use member virtual-goods converters from the
        // membercampaign package.
        return MemberVirtualGoodsSpecialOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return MemberVirtualGoodsSpecialNewToOldDiscounTDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // Member virtual-goods converter for new to old, while the old-to-new direction below
        // reuses a shared converter.
        return MemberVirtualGoodsSpecialMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        // Shared with MemberGoodsSpecialCampaignConverter and MemberCrmPointBuyCampaignConverter,
        // so changes here affect all three.
        return GoodsSpecialCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
