/*
 * Connects the whole-order spend-threshold discount campaign type to AbstractCampaignConverter by
 * filling its five protected hooks with singleton delegates for this type. One hook supplies the
 * campaign-to-promotion converter. The others supply converters for discount details and match
 * results, one for each direction between the old and new versions. The class has no state apart
 * from its static instance.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullDiscountCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullDiscountCampaignOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullDiscountCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullDiscountCampaignMatchResultOldToNewConverter;

/**
 * @description: 整单满折活动转换器
 **/
public class OrderFullDiscountCampaignConverter extends AbstractCampaignConverter {

    /**
     * One shared object. Since there are no instance fields, every caller can use it.
     */
    public static final OrderFullDiscountCampaignConverter INSTANCE = new OrderFullDiscountCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderFullDiscountCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Delegate for old-to-new discount detail conversion of this campaign type. It pairs with
        // the new-to-old delegate in the hook below.
        return OrderFullDiscountCampaignOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return OrderFullDiscountCampaignNewToOldDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // New-to-old match result delegate. Its opposite direction comes from the last hook in
        // this class.
        return OrderFullDiscountCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return OrderFullDiscountCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
