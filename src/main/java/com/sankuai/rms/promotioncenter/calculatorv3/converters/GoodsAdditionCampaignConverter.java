/*
 * Wires the goods-addition campaign kind to its conversion delegates, which move data between the
 * older calculator types and the newer promotion model. The class holds no state and is used
 * through the shared INSTANCE. Each protected hook it overrides from AbstractCampaignConverter
 * returns the singleton delegate for one conversion direction. Campaign kinds that extend the same
 * base differ only in which delegates these hooks return.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsAdditionCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsAdditionCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsAdditionCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsAdditionCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsAdditionCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

public class GoodsAdditionCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared instance; the class has no fields, so one object can serve every call.
     */
    public static final GoodsAdditionCampaignConverter INSTANCE = new GoodsAdditionCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        // Delegate that turns a goods-addition campaign into a promotion.
        return GoodsAdditionCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Old-to-new direction for discount details, paired with the new-to-old delegate below so
        // both directions handle the same campaign kind.
        return GoodsAdditionCampaignOldToNewDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        // New-to-old direction for discount details, the counterpart of the delegate above.
        return GoodsAdditionCampaignNewToOldDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // New-to-old direction for match results.
        return GoodsAdditionCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        // Old-to-new direction for match results, the counterpart of the delegate above.
        return GoodsAdditionCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
