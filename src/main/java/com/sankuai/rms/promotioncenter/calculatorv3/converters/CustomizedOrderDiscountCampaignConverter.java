/*
 * Plugs the order discount converters into the custom campaign flow, so that promotion conversion
 * and detail conversion in both directions run through CustomOrderDiscount delegates.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomOrderDiscountToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomOrderDiscountNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomOrderDiscountOldToNewDetailConverter;

public class CustomizedOrderDiscountCampaignConverter extends AbstractCustomizedCampaignConverter{

    /**
     * Shared instance; neither this class nor its base class has fields, so a single object can
     * serve all callers.
     */
    public static final CustomizedOrderDiscountCampaignConverter INSTANCE = new CustomizedOrderDiscountCampaignConverter();

    /**
     * Non-null, so supportNewVersion here rests only on CustomOrderDiscountToPromotionConverter's
     * supportConvertToPromotion.
     */
    @Override
    protected ICustomCampaignToPromotionConverter getCampaignToPromotionConverter() {
        return CustomOrderDiscountToPromotionConverter.INSTANCE;
    }

    /**
     * Non-null, so convertToOldVersionDiscountDetail always reaches the order discount new-to-old
     * delegate.
     */
    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return CustomOrderDiscountNewToOldDetailConverter.INSTANCE;
    }

    /**
     * Non-null, so single and batch old-to-new calls never fall back to null here.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return CustomOrderDiscountOldToNewDetailConverter.INSTANCE;
    }

}
