/*
 * Wires the goods discount campaign kind to its conversion delegates between the older calculator
 * types and the newer promotion model. The class holds no state and is used through INSTANCE. Each
 * protected hook from AbstractCampaignConverter returns the singleton delegate for one direction,
 * covering promotion building, discount details both ways and match results both ways.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsDiscountCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsDiscountCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsDiscountCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsDiscountCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

public class GoodsDiscountCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared instance; the class has no fields, so one object serves every call.
     */
    public static final GoodsDiscountCampaignConverter INSTANCE = new GoodsDiscountCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        // Delegate that turns a goods discount campaign into a promotion.
        return GoodsDiscountCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Old-to-new direction for discount details, paired with the new-to-old delegate below so
        // both directions handle the same campaign kind.
        return GoodsDiscountCampaignOldToNewDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        // New-to-old direction for discount details.
        return GoodsDiscountCampaignNewToOldDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // New-to-old direction for match results, paired with the delegate below.
        return GoodsDiscountCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        // Old-to-new direction for match results.
        return GoodsDiscountCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
