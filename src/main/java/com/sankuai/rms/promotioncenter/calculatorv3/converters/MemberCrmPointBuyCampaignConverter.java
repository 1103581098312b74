/*
 * Supplies the five component converters for the member CRM point-buy campaign to
 * AbstractCampaignConverter, one through each overridden protected getter: campaign to promotion,
 * discount detail old to new and new to old, and match result new to old and old to new. The class
 * keeps no state. Each getter returns a shared INSTANCE, so repeated calls hand back the same
 * objects. Both old-to-new getters return goods-special-price converters, while the promotion
 * getter and both new-to-old getters return point-buy ones.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.MemberCrmPointBuyCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsSpecialPriceOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.MemberCrmPointNewToOldDiscounTDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsSpecialCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.MemberCrmPointMatchResultNewToOldConverter;

public class MemberCrmPointBuyCampaignConverter extends AbstractCampaignConverter {
    /**
     * Shared singleton; the class has no fields, so this one instance can serve every caller.
     */
    public static final MemberCrmPointBuyCampaignConverter INSTANCE = new MemberCrmPointBuyCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return MemberCrmPointBuyCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Reuses the goods-special-price old-to-new detail converter, so any change to that
        // converter also changes how point-buy details are read in.
        return GoodsSpecialPriceOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return MemberCrmPointNewToOldDiscounTDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // Point-buy specific, unlike the old-to-new match result getter below, which reuses the
        // goods-special converter.
        return MemberCrmPointMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        // The same converter that MemberGoodsSpecialCampaignConverter returns, so edits to it
        // affect both campaign types.
        return GoodsSpecialCampaignMatchResultOldToNewConverter.INSTANCE;
    }


}
