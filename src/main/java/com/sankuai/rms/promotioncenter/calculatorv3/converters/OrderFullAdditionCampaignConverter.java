/*
 * Connects the whole-order add-on purchase campaign type to the conversion flow of
 * AbstractCampaignConverter by overriding its five protected hooks. Each hook returns the
 * singleton of a delegate built for this campaign type. One delegate builds a promotion from the
 * campaign. Two move discount details between the old and new versions, and two do the same for
 * match results. No fields are declared apart from the static instance.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullAdditionCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullAdditionCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullAdditionCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullAdditionCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullAdditionCampaignMatchResultOldToNewConverter;

/**
 * @description: 整单加价购活动转换器
 **/
public class OrderFullAdditionCampaignConverter extends AbstractCampaignConverter {

    /**
     * Single shared instance. The class holds no state, so reusing it behaves the same as creating
     * a new object.
     */
    public static final OrderFullAdditionCampaignConverter INSTANCE = new OrderFullAdditionCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderFullAdditionCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Returns the delegate that turns old-version discount details of this campaign type into
        // the new version. Its counterpart for the reverse direction is returned by the next hook.
        return OrderFullAdditionCampaignOldToNewDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return OrderFullAdditionCampaignNewToOldDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        return OrderFullAdditionCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return OrderFullAdditionCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
