/*
 * Wires the goods full-special campaign kind to its conversion delegates between the older
 * calculator types and the newer promotion model. The class has no state and is reached through
 * INSTANCE. Each protected hook inherited from AbstractCampaignConverter returns the singleton
 * delegate for one direction, covering promotion building, discount details both ways and match
 * results both ways.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsFullSpecialCampaignToPromotionConveter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsFullSpecialCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsFullSpecialCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsFullSpecialCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsFullSpecialCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

public class GoodsFullSpecialCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared instance; with no fields, one object can be used everywhere.
     */
    public static final GoodsFullSpecialCampaignConverter INSTANCE = new GoodsFullSpecialCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        // Delegate that turns a full-special campaign into a promotion.
        return GoodsFullSpecialCampaignToPromotionConveter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Old-to-new direction for discount details, paired with the new-to-old delegate below for
        // the same campaign kind.
        return GoodsFullSpecialCampaignOldToNewDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        // New-to-old direction for discount details.
        return GoodsFullSpecialCampaignNewToOldDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // New-to-old direction for match results, paired with the old-to-new delegate below.
        return GoodsFullSpecialCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        // Old-to-new direction for match results.
        return GoodsFullSpecialCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
