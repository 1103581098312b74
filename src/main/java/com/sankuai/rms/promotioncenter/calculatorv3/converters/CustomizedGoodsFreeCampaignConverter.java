/*
 * Plugs the goods free converters into the custom campaign flow, so that promotion conversion and
 * detail conversion in both directions run through CustomGoodsFree delegates.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomGoodsFreeToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomGoodsFreeNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomGoodsFreeOldToNewDetailConverter;

public class CustomizedGoodsFreeCampaignConverter extends AbstractCustomizedCampaignConverter{

    /**
     * Shared instance of this converter; both this class and its base class keep no fields, so one
     * object serves every caller.
     */
    public static CustomizedGoodsFreeCampaignConverter INSTANCE = new CustomizedGoodsFreeCampaignConverter();

    /**
     * Never null, so the support check for this campaign depends only on
     * CustomGoodsFreeToPromotionConverter.
     */
    @Override
    protected ICustomCampaignToPromotionConverter getCampaignToPromotionConverter() {
        return CustomGoodsFreeToPromotionConverter.INSTANCE;
    }

    /**
     * Never null, so conversion back to the old detail always reaches this delegate.
     */
    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return CustomGoodsFreeNewToOldDetailConverter.INSTANCE;
    }

    /**
     * Never null, so both single and batch old-to-new calls go to this delegate.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return CustomGoodsFreeOldToNewDetailConverter.INSTANCE;
    }
}
