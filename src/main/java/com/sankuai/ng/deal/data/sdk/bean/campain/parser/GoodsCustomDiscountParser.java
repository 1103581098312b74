/*
 * Turns a goods-level custom discount detail into a rate, an amount and a join label. The rate
 * falls back to 100 when it is absent or when the detail is not a GoodsCustomDetail. The label
 * shows the rate divided by ten followed by 折, or 赠 for other custom types.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;

import java.util.Locale;

/**
 * 商品维度自定义折扣解析器
 */
public class GoodsCustomDiscountParser extends BaseCustomParser {

    @Override
    public int getDiscountRate(AbstractCustomDetail customDetail) {
        if (customDetail instanceof GoodsCustomDetail) {
            GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) customDetail;
            // An absent rate becomes 100, the same value that other detail types get below.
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
        if (campaignDetail instanceof GoodsCustomDetail) {
            GoodsCustomDetail customDetail = (GoodsCustomDetail) campaignDetail;
            if (customDetail.getCustomType() == CustomType.GOODS_CUSTOM.getValue()) {
                // A rate of 85 becomes 85 / 10f = 8.5, which formatDecimal formats before 折 is
                // appended. Float division keeps the tenths digit.
                int rate = NumberUtils.orDefaultInt(customDetail.getDiscountRate(), 100);
                return String.format(Locale.getDefault(), "%s折", OrderDiscountUtils.formatDecimal(rate / 10f));
            }
            // Any custom type other than GOODS_CUSTOM on a goods detail is labelled 赠.
            return "赠";
        }
        // Details that are not a GoodsCustomDetail get an empty label.
        return "";
    }

    @Override
    public boolean isSupportSide() {
        return false;
    }
}
