/*
 * Reuses the order-discount fill for order-free campaigns and then changes the main goods: their
 * combo flag is cleared and the weight count of weighed goods is set to one.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;

import java.math.BigDecimal;

public class CustomOrderFreeNewToOldDetailConverter extends CustomOrderDiscountNewToOldDetailConverter {

    public static final CustomOrderFreeNewToOldDetailConverter INSTANCE = new CustomOrderFreeNewToOldDetailConverter();

    @Override
    protected void fillOldVersionDiscountDetailInfo(CommonDiscountDetail commonDiscountDetail, OrderCustomDetail oldVersionDiscountDetail) {
        // The parent must run first, because it builds the main goods list that the next two calls
        // change in place.
        super.fillOldVersionDiscountDetailInfo(commonDiscountDetail, oldVersionDiscountDetail);
        GoodsDetailBeanUtilsV2.markGoodsDetailComboAsFalse(oldVersionDiscountDetail.getMainGoodsList());
        GoodsDetailBeanUtilsV2.markWeightGoodsDetailWeightCountValue(oldVersionDiscountDetail.getMainGoodsList(), BigDecimal.ONE);
    }
}
