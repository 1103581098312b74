/*
 * Reports the rate, the reduced amount and the join label for a goods-level custom price
 * reduction. The label is the detail's discount amount formatted in yuan inside "减%s元".
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;

import java.util.Locale;

/**
 * 商品维度自定义减价解析器
 */
public class GoodsCustomReduceParser extends BaseCustomParser {

    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {
        if (customDetail instanceof GoodsCustomReduceDetail) {
            GoodsCustomReduceDetail goodsCustomDetail = (GoodsCustomReduceDetail) customDetail;
            // An absent rate becomes 100, the same value any detail that is not a
            // GoodsCustomReduceDetail gets below.
            return NumberUtils.orDefaultInt(goodsCustomDetail.getDiscountRate(), 100);
        }

        return 100;
    }

    @Override
    public long getDiscountAmount(AbstractCustomDetail customDetail) {
        // customDetail must be non-null; the amount is passed through unchanged.
        return customDetail.getDiscountAmount();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail campaignDetail, String sku, long quantity, long totalAmount) {
        // campaignDetail must be a GoodsCustomReduceDetail, or the cast throws. sku, quantity and
        // totalAmount do not affect the label.
        GoodsCustomReduceDetail customDetail = (GoodsCustomReduceDetail) campaignDetail;
        long reduceAmount = customDetail.getDiscountAmount();
        return String.format(Locale.getDefault(), "减%s元", MoneyUtils.formatYuan(reduceAmount));

    }

    @Override
    public boolean isSupportSide() {
        return false;
    }
}
