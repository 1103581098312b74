/*
 * Plugs the order free converters into the custom campaign flow, so that promotion conversion and
 * detail conversion in both directions run through CustomOrderFree delegates.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomOrderFreeToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomOrderFreeNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomOrderFreeOldToNewDetailConverter;

public class CustomizedOrderFreeCampaignConverter extends AbstractCustomizedCampaignConverter{

    /**
     * Shared instance; neither this class nor its base class has fields, so one object serves all
     * callers.
     */
    public static final CustomizedOrderFreeCampaignConverter INSTANCE = new CustomizedOrderFreeCampaignConverter();

    /**
     * Never null, so the support check for this campaign depends only on
     * CustomOrderFreeToPromotionConverter.
     */
    @Override
    protected ICustomCampaignToPromotionConverter getCampaignToPromotionConverter() {
        return CustomOrderFreeToPromotionConverter.INSTANCE;
    }

    /**
     * Never null, so conversion back to the old detail always reaches this delegate.
     */
    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return CustomOrderFreeNewToOldDetailConverter.INSTANCE;
    }

    /**
     * Never null, so both single and batch old-to-new calls go to this delegate.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return CustomOrderFreeOldToNewDetailConverter.INSTANCE;
    }
}
