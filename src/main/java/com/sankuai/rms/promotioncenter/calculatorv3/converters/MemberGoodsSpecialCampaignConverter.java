/*
 * Supplies the five component converters for the member goods special-price campaign to
 * AbstractCampaignConverter, one through each overridden protected getter: promotion building,
 * discount detail old to new and new to old, and match result new to old and old to new. All five
 * are goods-special-price converters from the campaign and matchresult packages. None comes from
 * the membercampaign package, so this member campaign converts exactly as those shared converters
 * do. The class keeps no state, and each getter returns a shared INSTANCE.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsSpecialCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsSpecialPriceNewToOldDiscounTDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsSpecialPriceOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsSpecialCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsSpecialCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

public class MemberGoodsSpecialCampaignConverter extends AbstractCampaignConverter{

    /**
     * Shared singleton; the class has no fields, so one instance serves all callers.
     */
    public static final MemberGoodsSpecialCampaignConverter INSTANCE = new MemberGoodsSpecialCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsSpecialCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // This old-to-new detail converter is also returned by MemberCrmPointBuyCampaignConverter,
        // so changes here reach both campaign types.
        return GoodsSpecialPriceOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return GoodsSpecialPriceNewToOldDiscounTDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        return GoodsSpecialCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        // MemberCrmPointBuyCampaignConverter and MemberVirtualGoodsSpecialCampaignConverter return
        // this same match result converter too.
        return GoodsSpecialCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
