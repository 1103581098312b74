/*
 * Reuses the goods discount conversion unchanged but reports CUSTOM_GOODS_FREE. The DISCOUNT
 * preferential type, targets, rate-based action value and display config all carry over. The
 * activity header and every CalculatorConfig lookup follow the new type.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;

public class CustomGoodsFreeToPromotionConverter extends CustomGoodsDiscountToPromotionConverter {

    public static final CustomGoodsFreeToPromotionConverter INSTANCE = new CustomGoodsFreeToPromotionConverter();

    /**
     * Same acceptance as the parent: only GoodsCustomDetail passes.
     */
    @Override
    public boolean supportConvertToPromotion(AbstractDiscountDetail discountDetail) {
        return discountDetail != null &&
            discountDetail instanceof GoodsCustomDetail;
    }

    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.CUSTOM_GOODS_FREE;
    }
}
