/*
 * Supplies AbstractCampaignConverter with the five delegates for the whole-order spend-threshold
 * free campaign type, each as a singleton returned by an overridden hook. They cover four jobs:
 * building a promotion from the campaign, converting discount details old to new and new to old,
 * and converting match results in the same two directions. The class keeps no fields besides the
 * static instance.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullFreeCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullFreeNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullFreeOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullFreeCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullFreeCampaignMatchResultOldToNewConverter;

/**
 * @description: 整单满免活动转换器
 **/
public class OrderFullFreeCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared singleton. The class has no per-instance state, so one object serves all calls.
     */
    public static final OrderFullFreeCampaignConverter INSTANCE = new OrderFullFreeCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderFullFreeCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Old-to-new discount detail delegate for this campaign type. The reverse delegate is
        // returned by the following hook.
        return OrderFullFreeOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return OrderFullFreeNewToOldDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // Returns the delegate that maps new-version match results of this campaign type back to
        // the old version.
        return OrderFullFreeCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return OrderFullFreeCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
