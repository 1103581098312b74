/*
 * Plugs the goods discount converters into the custom campaign flow, so that promotion conversion
 * and detail conversion in both directions run through CustomGoodsDiscount delegates.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomGoodsDiscountToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomGoodsDiscountNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign.CustomGoodsDiscountOldToNewDetailConverter;

/**
 * 商品折扣
 */
public class CustomizedGoodsDiscountConverter extends AbstractCustomizedCampaignConverter{

    /**
     * Shared instance; the base class and this class hold no fields, so one object serves all
     * callers.
     */
    public static final CustomizedGoodsDiscountConverter INSTANCE = new CustomizedGoodsDiscountConverter();

    /**
     * Always non-null, so supportNewVersion for this campaign depends only on the delegate's
     * supportConvertToPromotion.
     */
    @Override
    protected ICustomCampaignToPromotionConverter getCampaignToPromotionConverter() {
        return CustomGoodsDiscountToPromotionConverter.INSTANCE;
    }

    /**
     * Non-null, so convertToOldVersionDiscountDetail always reaches
     * CustomGoodsDiscountNewToOldDetailConverter.
     */
    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return CustomGoodsDiscountNewToOldDetailConverter.INSTANCE;
    }

    /**
     * Non-null, so single and batch old-to-new conversion never fall back to null here.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return CustomGoodsDiscountOldToNewDetailConverter.INSTANCE;
    }

}
