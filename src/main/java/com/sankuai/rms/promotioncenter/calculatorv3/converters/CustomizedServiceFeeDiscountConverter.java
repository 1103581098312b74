/*
 * Plugs the service fee discount converters into the custom campaign flow, so that promotion
 * conversion and detail conversion in both directions run through CustomServiceFeeDiscount
 * delegates.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomServiceFeeDiscountToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomServiceFeeDiscountNewToOldDietailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomServiceFeeDiscountOldToNewDietailConverter;

public class CustomizedServiceFeeDiscountConverter extends AbstractCustomizedCampaignConverter {

    /**
     * Shared instance; neither this class nor its base class has fields, so a single object can
     * serve all callers.
     */
    public static final CustomizedServiceFeeDiscountConverter INSTANCE = new CustomizedServiceFeeDiscountConverter();

    /**
     * Non-null, so supportNewVersion here rests only on
     * CustomServiceFeeDiscountToPromotionConverter's supportConvertToPromotion.
     */
    @Override
    protected ICustomCampaignToPromotionConverter getCampaignToPromotionConverter() {
        return CustomServiceFeeDiscountToPromotionConverter.INSTANCE;
    }

    /**
     * Non-null, so convertToOldVersionDiscountDetail always reaches the service fee discount
     * new-to-old delegate.
     */
    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return CustomServiceFeeDiscountNewToOldDietailConverter.INSTANCE;
    }

    /**
     * Non-null, so single and batch old-to-new calls never fall back to null here.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return CustomServiceFeeDiscountOldToNewDietailConverter.INSTANCE;
    }

}
