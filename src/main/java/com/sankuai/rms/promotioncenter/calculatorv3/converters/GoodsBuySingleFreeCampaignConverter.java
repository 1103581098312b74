/*
 * Wires the goods buy-single-free campaign kind to its conversion delegates between the older
 * calculator types and the newer promotion model. The class has no state and is used through
 * INSTANCE. Each protected hook inherited from AbstractCampaignConverter returns the singleton
 * delegate for one direction: campaign to promotion, discount details both ways, and match results
 * both ways. Changing a campaign kind's behaviour here means changing which delegate a hook
 * returns.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsBuySingleFreeCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsBuySingleFreeCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsBuySingleFreeCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsBuySingleFreeCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsBuySingleFreeCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

public class GoodsBuySingleFreeCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared instance; with no fields, one object serves all callers.
     */
    public static final GoodsBuySingleFreeCampaignConverter INSTANCE = new GoodsBuySingleFreeCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        // Delegate that turns a buy-single-free campaign into a promotion.
        return GoodsBuySingleFreeCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Old-to-new direction for discount details, paired with the new-to-old delegate below for
        // the same campaign kind.
        return GoodsBuySingleFreeCampaignOldToNewDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        // New-to-old direction for discount details.
        return GoodsBuySingleFreeCampaignNewToOldDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // New-to-old direction for match results, paired with the old-to-new delegate below.
        return GoodsBuySingleFreeCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        // Old-to-new direction for match results.
        return GoodsBuySingleFreeCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
