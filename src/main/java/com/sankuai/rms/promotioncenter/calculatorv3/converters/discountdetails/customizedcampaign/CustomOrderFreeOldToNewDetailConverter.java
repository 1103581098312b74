/*
 * Converts old order-free details exactly as order-discount ones, including the fixed discount
 * count of 0. The only difference is that the promotion is built with
 * CustomOrderFreeToPromotionConverter.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomOrderFreeToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;

public class CustomOrderFreeOldToNewDetailConverter extends CustomOrderDiscountOldToNewDetailConverter {

    public static final CustomOrderFreeOldToNewDetailConverter INSTANCE = new CustomOrderFreeOldToNewDetailConverter();

    @Override
    protected ICustomCampaignToPromotionConverter getCustomizedCampaignToPromotionConverter() {
        return CustomOrderFreeToPromotionConverter.INSTANCE;
    }
}
