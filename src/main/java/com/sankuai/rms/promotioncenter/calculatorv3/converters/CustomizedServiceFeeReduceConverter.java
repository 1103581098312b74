/*
 * Plugs the service fee reduce converters into the custom campaign flow, so that promotion
 * conversion and detail conversion in both directions run through CustomServiceFeeReduce
 * delegates.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomServiceFeeReduceToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomServiceFeeReduceNewToOldDietailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomServiceFeeReduceOldToNewDietailConverter;

public class CustomizedServiceFeeReduceConverter extends AbstractCustomizedCampaignConverter {

    /**
     * Shared instance; neither this class nor its base class has fields, so a single object can
     * serve all callers.
     */
    public static final CustomizedServiceFeeReduceConverter INSTANCE = new CustomizedServiceFeeReduceConverter();

    /**
     * Non-null, so supportNewVersion here rests only on
     * CustomServiceFeeReduceToPromotionConverter's supportConvertToPromotion.
     */
    @Override
    protected ICustomCampaignToPromotionConverter getCampaignToPromotionConverter() {
        return CustomServiceFeeReduceToPromotionConverter.INSTANCE;
    }

    /**
     * Non-null, so convertToOldVersionDiscountDetail always reaches the service fee reduce
     * new-to-old delegate.
     */
    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return CustomServiceFeeReduceNewToOldDietailConverter.INSTANCE;
    }

    /**
     * Non-null, so single and batch old-to-new calls never fall back to null here.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return CustomServiceFeeReduceOldToNewDietailConverter.INSTANCE;
    }

}
