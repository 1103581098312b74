/*
 * Plugs the goods reduce converters into the custom campaign flow, so that promotion conversion
 * and detail conversion in both directions run through CustomGoodsReduce delegates.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomGoodsReduceToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomGoodsReduceNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomGoodsReduceOldToNewDetailConverter;

/**
 * 商品满减
 */
public class CustomizedGoodsReduceCampaignConverter extends AbstractCustomizedCampaignConverter{

    /**
     * Shared instance; neither this class nor its base class has fields, so a single object can
     * serve all callers.
     */
    public static final CustomizedGoodsReduceCampaignConverter INSTANCE = new CustomizedGoodsReduceCampaignConverter();

    /**
     * Non-null, so supportNewVersion here rests only on CustomGoodsReduceToPromotionConverter's
     * supportConvertToPromotion.
     */
    @Override
    protected ICustomCampaignToPromotionConverter getCampaignToPromotionConverter() {
        return CustomGoodsReduceToPromotionConverter.INSTANCE;
    }

    /**
     * Non-null, so convertToOldVersionDiscountDetail always reaches the goods reduce new-to-old
     * delegate.
     */
    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return CustomGoodsReduceNewToOldDetailConverter.INSTANCE;
    }

    /**
     * Non-null, so single and batch old-to-new calls never fall back to null here.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return CustomGoodsReduceOldToNewDetailConverter.INSTANCE;
    }

}
