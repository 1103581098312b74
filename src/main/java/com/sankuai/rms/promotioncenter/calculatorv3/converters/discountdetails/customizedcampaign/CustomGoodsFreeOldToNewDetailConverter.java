/*
 * Reuses the goods-discount plan building unchanged and swaps only the promotion converter, so
 * support and promotion building follow the goods-free campaign rules.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomGoodsFreeToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;

/**
 * 商品免费旧版本明细转为V3计算结果
 *
 */
public class CustomGoodsFreeOldToNewDetailConverter extends CustomGoodsDiscountOldToNewDetailConverter {

    public static final CustomGoodsFreeOldToNewDetailConverter INSTANCE = new CustomGoodsFreeOldToNewDetailConverter();

    @Override
    protected ICustomCampaignToPromotionConverter getCustomizedCampaignToPromotionConverter() {
        // This override alone separates goods-free from goods-discount conversion.
        return CustomGoodsFreeToPromotionConverter.INSTANCE;
    }

}
