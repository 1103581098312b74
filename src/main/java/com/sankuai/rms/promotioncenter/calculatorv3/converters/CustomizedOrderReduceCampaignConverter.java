/*
 * Plugs the order reduce converters into the custom campaign flow, so that promotion conversion
 * and detail conversion in both directions run through CustomOrderReduce delegates.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomOrderReduceToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomOrderReduceNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomOrderReduceOldToNewDetailConverter;

public class CustomizedOrderReduceCampaignConverter extends AbstractCustomizedCampaignConverter{

    /**
     * Shared instance; neither this class nor its base class has fields, so a single object can
     * serve all callers.
     */
    public static final CustomizedOrderReduceCampaignConverter INSTANCE = new CustomizedOrderReduceCampaignConverter();

    /**
     * Non-null, so supportNewVersion here rests only on CustomOrderReduceToPromotionConverter's
     * supportConvertToPromotion.
     */
    @Override
    protected ICustomCampaignToPromotionConverter getCampaignToPromotionConverter() {
        return CustomOrderReduceToPromotionConverter.INSTANCE;
    }

    /**
     * Non-null, so convertToOldVersionDiscountDetail always reaches the order reduce new-to-old
     * delegate.
     */
    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return CustomOrderReduceNewToOldDetailConverter.INSTANCE;
    }

    /**
     * Non-null, so single and batch old-to-new calls never fall back to null here.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return CustomOrderReduceOldToNewDetailConverter.INSTANCE;
    }
}
